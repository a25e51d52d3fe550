/*
 * Provides an Android activity entirely through Capacitor's inherited BridgeActivity behavior,
 * adding nothing of its own.
 */
package com.obnevio.remote;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
