/*
 * Models a device command message as Gson reads it. The outer DeviceCommand holds the object under
 * the EMM key, which splits into a shared MessageHeader and a body. The body carries a command
 * code with its parameters, a data message and a result code, and each of these is an optional
 * nested object. Each nested toString includes its children's toString, so printing the outer
 * object gives the whole tree on one line, with the data message masked.
 */
package com.lansabex.emm.client.core.gsonobject.devicecommand

import com.google.gson.annotations.SerializedName
import com.lansabex.emm.client.core.gsonobject.common.MessageHeader

class DeviceCommand {
    @SerializedName("EMM")
    var command: DeviceCommandMessage? = null

    override fun toString(): String {
        return "DeviceCommand: $command"
    }

    class DeviceCommandMessage {
        @SerializedName("Body")
        var body: DeviceCommandBody? = null

        @SerializedName("Header")
        var header: MessageHeader? = null

        override fun toString(): String {
            return "{\"Header\":" + header +
                    ",\"Body\":" + body +
                    "}"
        }

        class DeviceCommandBody {
            @SerializedName("Command")
            var command: DeviceCommandBodyCommand? = null

            @SerializedName("Data")
            var data: DeviceCommandBodyData? = null

            @SerializedName("Result")
            var result: DeviceCommandBodyResult? = null


            /**
             * Wraps each child's text in quotes, so the nested objects' own braces appear inside
             * quoted values, as in "Command":"{"Code":"X",...}". A missing child prints as "null".
             */
            override fun toString(): String {
                return "{\"Command\":\"" + command +
                        "\",\"Result\":\"" + result +
                        "\",\"Data\":\"" + data +
                        "\"}"
            }

            class DeviceCommandBodyCommand {
                @SerializedName("Code")
                var code: String? = null

                @SerializedName("Parameters")
                var parameters: DeviceCommandBodyCommandParameters? = null

                override fun toString(): String {
                    return "{\"Code\":\"" + code +
                            "\",\"Parameters\":\"" + parameters +
                            "\"}"
                }
            }

            class DeviceCommandBodyData {
                @SerializedName("Message")
                var message: String? = null

                override fun toString(): String {
                    // Never prints the message content. A non-empty message becomes [masked],
                    // while a null or empty one prints as null, so the output shows only whether
                    // data was present.
                    return "{\"Message\":\"" + (if (message?.isNotEmpty() == true) "[masked]" else "null") +
                            "\"}"
                }
            }

            class DeviceCommandBodyCommandParameters {
                @SerializedName("InfoType")
                var infoType: String? = null

                @SerializedName("Message")
                var message: String? = null

                @SerializedName("SendType")
                var sendType: String? = null

                @SerializedName("Title")
                var title: String? = null

                /**
                 * Each absent parameter prints as the quoted text null. Unlike the data message,
                 * this Message value is printed in full.
                 */
                override fun toString(): String {
                    return "{" +
                            "\"InfoType\":\"" + (if (infoType != null) infoType else "null") + '"'.toString() +
                            ",\"Title\":\"" + (if (title != null) title else "null") + '"'.toString() +
                            ",\"Message\":\"" + (if (message != null) message else "null") + '"'.toString() +
                            ",\"SendType\":\"" + (if (sendType != null) sendType else "null") + '"'.toString() +
                            "}"
                }
            }

            class DeviceCommandBodyResult {
                @SerializedName("Code")
                var code: String? = null

                override fun toString(): String {
                    return "{" +
                            "\"Code\":\"" + code + '"'.toString() +
                            "}"
                }
            }
        }
    }
}
