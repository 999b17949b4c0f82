/*
 * Turns the list that a platform message channel returns into one call of the callback, with the
 * decoding chosen by the handler's index. Each path first rejects anything that is not a list with
 * a channel-error envelope naming the channel. Each path treats a list of more than one entry as
 * an error triple. Error envelopes go through ReplyFactory.encode and then to a_2.f with the
 * callback. Indexes 21, 23 and 28 wrap message[0] in an Outcome, and every other index passes Unit
 * to a_2.g.
 */
package app.channel

import app.data.parcel.ReplyFactory
import io.flutter.plugin.common.BasicMessageChannel
import outcome.Outcome
import outcome.a_2

/**
 * channelName is read only for the channel-error text, and index is fixed for the handler's
 * lifetime and picks the branch in reply.
 */
class ChannelReplyHandler2(val callback: (Any?) -> Any?, val channelName: String, val index: Int) : BasicMessageChannel.Reply {

    /**
     * Used for index 0 and for any index without its own branch, such as 5. The else branch
     * returns from the whole method, so encode and a_2.f run only for the two error cases.
     */
    private fun replyTriple(message: Any?) {
        val reply = ReplyFactory.encode(when {
            // Covers null as well as a map or any other non-list reply, and the envelope gets
            // empty details.
            message !is List<*> -> {
                ErrorEnvelope(
                    code = "channel-error",
                    message = "Unable to establish connection on channel: '$channelName'.",
                    details = ""
                )
            }
            message.size > 1 -> {
                // Code and message must be strings or the cast throws, but details may be null, so
                // listOf("E1", "bad input", null) gives an envelope with null details.
                ErrorEnvelope(code = message[0] as String, message = message[1] as String, details = message[2] as String?)
            }
            else -> {
                // Reached for a list of zero or one entry, and the entry itself is never read.
                a_2.g(Unit, callback)
                return
            }
        })
        a_2.f(reply, callback)
    }

    /**
     * Repeats replyTriple step for step for index 1, and indexes 2 and 3 use the two copies below.
     */
    private fun replyTripleSecond(message: Any?) {
        val reply = ReplyFactory.encode(when {
            message !is List<*> -> {
                ErrorEnvelope(
                    code = "channel-error",
                    message = "Unable to establish connection on channel: '$channelName'.",
                    details = ""
                )
            }
            message.size > 1 -> {
                ErrorEnvelope(code = message[0] as String, message = message[1] as String, details = message[2] as String?)
            }
            else -> {
                a_2.g(Unit, callback)
                return
            }
        })
        a_2.f(reply, callback)
    }

    private fun replyTripleThird(message: Any?) {
        val reply = ReplyFactory.encode(when {
            message !is List<*> -> {
                ErrorEnvelope(
                    code = "channel-error",
                    message = "Unable to establish connection on channel: '$channelName'.",
                    details = ""
                )
            }
            message.size > 1 -> {
                ErrorEnvelope(code = message[0] as String, message = message[1] as String, details = message[2] as String?)
            }
            else -> {
                a_2.g(Unit, callback)
                return
            }
        })
        a_2.f(reply, callback)
    }

    private fun replyTripleFourth(message: Any?) {
        val reply = ReplyFactory.encode(when {
            message !is List<*> -> {
                ErrorEnvelope(
                    code = "channel-error",
                    message = "Unable to establish connection on channel: '$channelName'.",
                    details = ""
                )
            }
            message.size > 1 -> {
                ErrorEnvelope(code = message[0] as String, message = message[1] as String, details = message[2] as String?)
            }
            else -> {
                a_2.g(Unit, callback)
                return
            }
        })
        a_2.f(reply, callback)
    }

    // A reply list with more than one entry carries an error as code, message and details.
    override fun reply(message: Any?) {
        // Indexes 0 to 3 behave alike, and unmatched indexes fall back to replyTriple.
        when (index) {
            0 -> replyTriple(message = message)
            1 -> replyTripleSecond(message = message)
            2 -> replyTripleThird(message = message)
            3 -> replyTripleFourth(message = message)
            21 -> {
                val reply = ReplyFactory.encode(when {
                    message !is List<*> -> {
                        ErrorEnvelope(
                            code = "channel-error",
                            message = "Unable to establish connection on channel: '$channelName'.",
                            details = ""
                        )
                    }
                    message.size > 1 -> {
                        ErrorEnvelope(code = message[0] as String, message = message[1] as String, details = message[2] as String?)
                    }
                    else -> {
                        // For index 21 the single entry is cast to a nullable String, so
                        // listOf(null) reaches the callback as Outcome(null) and not as an error.
                        callback(Outcome(message[0] as String?))
                        return
                    }
                })
                a_2.f(reply, callback)
            }
            23 -> {
                val reply = ReplyFactory.encode(when {
                    message !is List<*> -> {
                        ErrorEnvelope(
                            code = "channel-error",
                            message = "Unable to establish connection on channel: '$channelName'.",
                            details = ""
                        )
                    }
                    message.size > 1 -> {
                        ErrorEnvelope(code = message[0] as String, message = message[1] as String, details = message[2] as String?)
                    }
                    else -> {
                        // For index 23 a non-null first entry is cast to a list of strings, while
                        // a null entry takes the null-error path through a_2.b and a_2.f.
                        message[0]?.let<Any, Unit> { callback(Outcome(it as List<String>)) } ?: a_2.f(
                            a_2.b(
                                "null-error",
                                "Flutter api returned null value for non-null return value.",
                                ""
                            ),
                            callback
                        )
                        return
                    }
                })
                a_2.f(reply, callback)
            }
            28 -> {
                val reply = ReplyFactory.encode(when {
                    message !is List<*> -> {
                        ErrorEnvelope(
                            code = "channel-error",
                            message = "Unable to establish connection on channel: '$channelName'.",
                            details = ""
                        )
                    }
                    message.size > 1 -> {
                        ErrorEnvelope(code = message[0] as String, message = message[1] as String, details = message[2] as String?)
                    }
                    else -> {
                        // For index 28, listOf(true) reaches the callback as Outcome(true), and
                        // listOf(null) takes the null-error path.
                        message[0]?.let<Any, Unit> { callback(Outcome(it as Boolean)) } ?: a_2.f(
                            a_2.b(
                                "null-error",
                                "Flutter api returned null value for non-null return value.",
                                ""
                            ),
                            callback
                        )
                        // Returning here keeps the encode and a_2.f below from running when no
                        // error was found.
                        return
                    }
                })
                // Only the channel-error envelope and the error-triple envelope reach this call.
                a_2.f(reply, callback)
            }
            else -> replyTriple(message = message)
        }
    }
}
