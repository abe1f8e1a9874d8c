package app.voice.event

/**
 * Marker class with no data; as a plain class, each instance equals only itself.
 */
class EmptyVoiceEvent
