package support

/** The agent's service that wraps its event sender in a proxy which also broadcasts the events (EventSenderProxyImpl). */
interface EventSenderProxy
