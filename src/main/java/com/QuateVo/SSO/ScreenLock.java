/*
 * Exposes screen-lock checks to the hybrid plugin host by delegating to a lazily created
 * ScreenLockAgent that every method shares. isLocked and unlock run the agent on a new background
 * thread and return code 10000 at once. The agent's real outcome comes back later as a Message to
 * mScreenLockHandler, which turns it into an asynchronous plugin result. checkLockTimeForUserEvent
 * instead calls the agent synchronously and returns its answer directly.
 */
package com.QuateVo.SSO;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mobiledesk.mdhybrid.MDHPlugin.MDHPlugin;
import com.lansabex.mobiledesk.mdhybrid.MDHPlugin.MDHPluginResult;
import com.lansabex.mobiledesk.mdhybrid.common.MDHCommon;

import unnamed.ScreenLockAgent;

public class ScreenLock extends MDHPlugin
{
	/**
	 * Created by whichever method runs first and then reused, so the context and handler it holds
	 * are fixed by that first call.
	 */
	private ScreenLockAgent mScreenLockAgent = null;
	
	public boolean checkLockTimeForUserEvent()
	{
		return checkLockTimeForUserEvent(this.getContext().getApplicationContext());
	}
	
	public boolean checkLockTimeForUserEvent(Context context)
	{
		boolean ret = true;
		
		// If isLocked or unlock already created the agent, the context passed here is ignored.
		if(mScreenLockAgent == null)
			mScreenLockAgent = new ScreenLockAgent(context, mScreenLockHandler);
		
		ret = mScreenLockAgent.checkLockTimeForUserEvent();
		
		return ret;
		
	}
	
	/**
	 * Handler
	 */
	private Handler mScreenLockHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Each code in the listed negative set is passed through unchanged with no payload. A
			// what of 0 is success, reported as the quoted text OK when the message carries no
			// object and otherwise as that object's string. Any other what value is collapsed to
			// -10099.
			switch(msg.what)
			{
				case -10002:
				case -10001:
				case -10105:
				case -10104:
				case -10103:
				case -10102:
				case -10101:
				case -10100:
					sendAsyncResult(new MDHPluginResult(msg.what));
					break;
					
				case 0:
					if(msg.obj == null)
						sendAsyncResult(new MDHPluginResult(0, MDHCommon.ADD_QUOTATION("OK")));
					else
						sendAsyncResult(new MDHPluginResult(0, msg.obj.toString(), false));
					break;
					
				default:
					sendAsyncResult(new MDHPluginResult(-10099));
					break;
				}
		}
	};
	
	@Override
	public MDHPluginResult getVersions()
	{
		MDHCommon.LOG("Get ScreenLock's Version");
		
		return new MDHPluginResult(0, "1.0");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	}

	@Override
	public void onDestroy()
	{
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onResume()
	{
	}
	
	public MDHPluginResult isLocked()
	{
		MDHPluginResult ret = null;
		if(mScreenLockAgent == null)
		{
			mScreenLockAgent = new ScreenLockAgent(getContext().getApplicationContext(), mScreenLockHandler);
		}
		
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				mScreenLockAgent.isLocked();
			}
		}).start();
		
		// This only signals that the request was started; the lock state arrives later through
		// sendAsyncResult from the handler.
		ret = new MDHPluginResult(10000);
		
		return ret;
	}
	
	public MDHPluginResult unlock(final String password)
	{
		MDHPluginResult ret = null;
		
		if(mScreenLockAgent == null)
		{
			mScreenLockAgent = new ScreenLockAgent(getContext().getApplicationContext(), mScreenLockHandler);
		}
		
		// Each call starts its own thread, so overlapping unlock or isLocked calls run
		// concurrently against the same agent.
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				mScreenLockAgent.unlock(password);
			}
		}).start();
		
		ret = new MDHPluginResult(10000);
		
		return ret;
	}
}
