package support

import java.util.concurrent.CopyOnWriteArraySet

/** The packages of the apps subscribed to the agent's events: the sender's broadcasts go to each of them too. */
object ExternalSubscriberRegistry {
    val subscribers = CopyOnWriteArraySet<String>()
}
