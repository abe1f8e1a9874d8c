package app.data

/**
 * Retrofit service declared with no endpoints, so the created client exposes no calls.
 */
interface MainApi2
