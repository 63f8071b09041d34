/*
 * Stand-in for the host engine's call context (the engine can't be had here): one JavaScript call,
 * whose JSON params are read with JSONObject's opt methods, and whose callback takes each result.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class UZModuleContext extends JSONObject {

	private final Consumer<JSONObject> mCallback;

	public UZModuleContext(String params, Consumer<JSONObject> callback) throws JSONException {
		super(params);
		mCallback = callback;
	}

	/** Hands ret to the call's callback. */
	public void success(JSONObject ret, boolean delete) {
		// This stub ignores delete; the engine drops the callback after a call with delete true.
		mCallback.accept(ret);
	}
}
