package app.channel

/** A Flutter error as the web view plugin passes it back: code, message and details. */
class ErrorEnvelope(val code: String, override val message: String?, val details: Any?) : Throwable(message)
