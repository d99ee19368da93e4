/*
 * Contract for a request client: it is initialised with a Context, then sends GET requests to a
 * URL or POST requests with string key-value parameters, each with or without an IRequestCallback.
 */
package com.rennolia.bisdk.kaiserbilib.net;

import android.content.Context;

import java.util.Map;

public interface IRequestManager {
	public void init(Context mContext);

	public void get(String url);

	public void get(String url, IRequestCallback callback);

	public void post(String url, Map<String, String> params);

	public void post(String url, Map<String, String> params,
			IRequestCallback callback);
}
