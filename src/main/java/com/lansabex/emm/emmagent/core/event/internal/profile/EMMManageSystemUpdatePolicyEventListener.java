/*
 * Listener contract for a system update policy change, with one callback that carries the policy
 * mode and the window start and end strings, each named by EventExtra.
 */
package com.lansabex.emm.emmagent.core.event.internal.profile;

import com.lansabex.emm.emmagent.core.event.Event;
import com.lansabex.emm.emmagent.core.event.EventExtra;
import com.lansabex.emm.emmagent.core.event.EventListener;
import com.lansabex.emm.emmagent.service.general.policy.system.SystemUpdatePolicy;

public interface EMMManageSystemUpdatePolicyEventListener extends EventListener {

	/**
	 * Two headers, "Profile" then "System"; broadcast and audit keep their empty defaults.
	 */
	@Event(header = { "Profile", "System" })
	public void onManageSystemUpdatePolicyUpdated(
			@EventExtra(name = "SystemUpdatePolicyMode") SystemUpdatePolicy systemUpdatePolicy,
			@EventExtra(name = "WindowStart") String windowStart, @EventExtra(name = "WindowEnd") String windowEnd);
}
