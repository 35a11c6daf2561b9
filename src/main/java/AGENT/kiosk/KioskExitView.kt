package AGENT.kiosk

/** Marks the kiosk screens' fragments (settings, sound, exit) that take injected members. */
interface KioskExitView
