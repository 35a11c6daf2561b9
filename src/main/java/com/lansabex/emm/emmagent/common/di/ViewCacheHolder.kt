package com.lansabex.emm.emmagent.common.di

/** A screen part that keeps a cache of the views it has looked up (cleared with its view). */
interface ViewCacheHolder
