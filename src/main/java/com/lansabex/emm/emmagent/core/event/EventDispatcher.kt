package com.lansabex.emm.emmagent.core.event

import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.PowerManager
import com.lansabex.emm.emmagent.core.event.system.DeviceIdleModeEventListener
import com.lansabex.emm.emmagent.core.event.internal.profile.EMMLocationEventListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.support.EnumResolver
import com.lansabex.emm.emmagent.core.event.sender.EventSender
import com.lansabex.emm.emmagent.core.event.sender.EventSenderProxyImpl
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger
import support.EventListenerRegistry
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Raises the agent's events: a call on [listener] reaches every registered [EventListener] that
 * implements the event's interface, then, when the event's [Event] names a broadcast, the event
 * goes to the client as a local broadcast whose extras are the parameters marked [EventExtra].
 * The events of the agent's [EventSender] go through it instead (by way of its broadcasting proxy,
 * EventSenderProxyImpl, when the agent has one), and it hands them to the listeners registered here.
 */
object EventDispatcher : EventListenerRegistry {

    private const val CROSS_COMMAND = "com.lansabex.emm.emmagent.activity.MANAGED_PROFILE_CROSS_COMMAND"
    private const val CROSS_COMMAND_RESPONSE = "com.lansabex.emm.emmagent.activity.MANAGED_PROFILE_CROSS_COMMAND_RESPONSE"

    private const val LOCATION_CHANGED = "com.lansabex.emm.emmagent.intent.action.LOCATION_CHANGED"

    private const val FCM_MESSAGE = "com.lansabex.emm.emmagent.receiver.FCM_MESSAGE_RECEIVED"

    private val listeners = CopyOnWriteArrayList<EventListener>()

    @Volatile
    private var sender: EventSender? = null

    @JvmStatic
    val listener: AgentEventListener = proxy(AgentEventListener::class.java)

    @JvmStatic
    fun register(listener: EventListener) {
        if (listener is EventSender) {
            sender = getEventListener(EventSenderProxyImpl::class.java).firstOrNull()?.newProxyInstance(listener) ?: listener
            return
        }
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun <T> getEventListener(type: Class<T>): List<T> = listeners.filterIsInstance(type)

    @JvmStatic
    fun unregister(listener: EventListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
        when (method.name) {
            "toString" -> "EventDispatcher(${type.simpleName})"
            "hashCode" -> System.identityHashCode(self)
            "equals" -> self === args?.get(0)
            else -> raise(method, args ?: emptyArray()).let { null }
        }
    })

    @JvmStatic
    fun raise(method: Method, args: Array<out Any?>) {
        val sender = sender
        if (sender != null && method.declaringClass.isInstance(sender)) {
            try {
                method.invoke(sender, *args)
            } catch (e: InvocationTargetException) {
                ErrorLogger.log(e.cause)
            }
            return
        }
        for (target in listeners) {
            if (!method.declaringClass.isInstance(target)) continue
            try {
                method.invoke(target, *args)
            } catch (e: InvocationTargetException) {
                ErrorLogger.log(e.cause)
            }
        }
        val event = method.getAnnotation(Event::class.java) ?: return
        if (event.broadcast.isNotEmpty()) broadcast(event, method, args)
    }

    private fun broadcast(event: Event, method: Method, args: Array<out Any?>) {
        val intent = Intent(event.broadcast)
        if (event.broadcastIncludeStoppedPackages) intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        val extras = Bundle()
        method.parameterAnnotations.forEachIndexed { i, annotations ->
            val key = annotations.filterIsInstance<EventExtra>().firstOrNull()?.broadcast
            if (key.isNullOrEmpty()) return@forEachIndexed
            when (val value = args[i]) {
                is Enum<*> -> extras.putString(key, EnumResolver.toName(value))
                is Int -> extras.putInt(key, value)
                is Long -> extras.putLong(key, value)
                is Boolean -> extras.putBoolean(key, value)
                is Array<*> -> extras.putStringArray(key, value.map { it?.toString() }.toTypedArray())
                is Bundle -> extras.putBundle(key, value)
                null -> {}
                else -> extras.putString(key, value.toString())
            }
        }
        intent.putExtras(extras)
        val context = ContextHolder.getContext()
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        for (target in event.broadcastPermittedPackages) {
            context.sendBroadcast(Intent(intent).setPackage(target))
        }
    }

    /** Raises the agent's event for a broadcast one of its receivers took. */
    @JvmStatic
    fun dispatch(intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_LOCKED_BOOT_COMPLETED -> listener.onEmmLockedBootCompleted()
            Intent.ACTION_BOOT_COMPLETED -> listener.onEmmBootCompleted()
            Intent.ACTION_USER_UNLOCKED -> listener.onEmmUserUnlocked()
            PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED -> proxy(DeviceIdleModeEventListener::class.java)
                .onDeviceIdleModeChanged(ContextHolder.getContext().getSystemService(PowerManager::class.java).isDeviceIdleMode)
            LOCATION_CHANGED -> proxy(EMMLocationEventListener::class.java).onLocationManagerLocationChanged(
                intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED), intent.getBooleanExtra(LocationManager.KEY_PROVIDER_ENABLED, true))
            FCM_MESSAGE -> listener.onAgentPushMessageReceived(AGENT.push.DeviceCommandTarget.AGENT,
                intent.getStringExtra("com.lansabex.emm.emmagent.extras.DATA"))
            CROSS_COMMAND, CROSS_COMMAND_RESPONSE -> listener.onManagedProfileCrossCommandReceived(
                intent.getStringExtra("com.lansabex.emm.emmagent.extra.COMMAND_CODE"),
                intent.getStringExtra("com.lansabex.emm.emmagent.extra.MESSAGE"),
                intent.getStringExtra("com.lansabex.emm.emmagent.extra.MESSAGE_2"),
                intent.getStringExtra("com.lansabex.emm.emmagent.extra.DIRECTION"))
        }
    }

    /**
     * The device was unlocked: its lock record is cleared and saved, and the unlock is broadcast
     * (the unlock screens close on it).
     */
    @JvmStatic
    fun dispatch(event: event.UnlockDeviceEvent) {
        val store = com.lansabex.emm.emmagent.core.controller.AgentController.getEntityStore()
        val lock = store.getEntity(lockstate.DeviceLockEntity::class.java)
        lock.lockTriggers.clear()
        lock.lockState = lockstate.LockState.UNLOCKED
        store.save(lock)
        LocalBroadcastManager.getInstance(ContextHolder.getContext()).sendBroadcast(
            Intent("com.lansabex.emm.emmagent.intent.action.DEVICE_UNLOCKED")
                .putExtra("com.lansabex.emm.emmagent.intent.extra.CAUSE", event.cause ?: event.trigger.name))
    }
}
