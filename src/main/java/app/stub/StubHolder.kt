/*
 * Declares another empty class, holding no fields and defining no methods.
 */
package app.stub

class StubHolder {

}
