/*
 * Declares an empty final class with no fields and no methods beyond the implicit constructor.
 */
package com.kwad.sdk.n;

public final class u999 {}
