package app.channel

import app.data.parcel.ReplyFactory
import io.flutter.plugin.common.BasicMessageChannel
import outcome.a_2

/**
 * Implements the Flutter BasicMessageChannel reply callback: each response is turned into either
 * an encoded ErrorEnvelope or Unit, which goes to a_2 together with callback.
 */
class ChannelReplyHandler(
    val callback: (Any?) -> Any?,
    val channelName: String,
    val variant: Int
) : BasicMessageChannel.Reply {

    override fun reply(response: Any?) {
        // Variant 0 and any value other than 1 use handleResponse, and 1 uses
        // handleResponseFallback; both have the same branches.
        when (variant) {
            0 -> handleResponse(response)
            1 -> handleResponseFallback(response)
            else -> handleResponse(response)
        }
    }

    private fun handleResponse(response: Any?) {
        // Any response that is not a List, null included, takes the channel-error branch below.
        if (response is List<*>) {
            // A list with more than one element carries error code, message and details
            if (response.size > 1) {
                // Elements 0 and 1 must be Strings and element 2 a String or null, or the cast
                // throws before anything reaches a_2.
                a_2.f(
                    ReplyFactory.encode(
                        ErrorEnvelope(
                            response[0] as String,
                            response[1] as String,
                            response[2] as String?
                        )
                    ),
                    callback
                )
            } else {
                // An empty or single-element list sends Unit through a_2.g instead of an encoded
                // envelope through a_2.f.
                a_2.g(
                    Unit,
                    callback
                )
            }
        } else {
            // For channelName "sync", the message reads "Unable to establish connection on
            // channel: 'sync'." with empty details.
            a_2.f(
                ReplyFactory.encode(
                    ErrorEnvelope(
                        "channel-error",
                        "Unable to establish connection on channel: '$channelName'.",
                        ""
                    )
                ),
                callback
            )
        }
    }

    /**
     * Repeats handleResponse step for step, so variant 1 yields the same calls to a_2 for the same
     * response.
     */
    private fun handleResponseFallback(response: Any?) {
        if (response is List<*>) {
            // A list with more than one element carries error code, message and details
            if (response.size > 1) {
                a_2.f(
                    ReplyFactory.encode(
                        ErrorEnvelope(
                            response[0] as String,
                            response[1] as String,
                            response[2] as String?
                        )
                    ),
                    callback
                )
            } else {
                a_2.g(
                    Unit,
                    callback
                )
            }
        } else {
            a_2.f(
                ReplyFactory.encode(
                    ErrorEnvelope(
                        "channel-error",
                        "Unable to establish connection on channel: '$channelName'.",
                        ""
                    )
                ),
                callback
            )
        }
    }
}
