/*
 * Sends string GET and POST requests through one lazily created Volley queue and hands each body
 * or error to an optional callback; init must run before any request, since send uses the queue
 * directly.
 */
package com.rennolia.bisdk.kaiserbilib.net;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.Map;

/**
 * IRequestManager on a Volley queue; callbacks arrive on the main thread.
 */
public class VolleyRequestManager implements IRequestManager {

	private RequestQueue queue;

	@Override
	public synchronized void init(Context mContext) {
		// Only the first init builds a queue; later calls, from any context, reuse it.
		if (queue == null) {
			queue = Volley.newRequestQueue(mContext.getApplicationContext());
		}
	}

	@Override
	public void get(String url) {
		get(url, null);
	}

	@Override
	public void get(String url, IRequestCallback callback) {
		send(Request.Method.GET, url, null, callback);
	}

	@Override
	public void post(String url, Map<String, String> params) {
		post(url, params, null);
	}

	@Override
	public void post(String url, Map<String, String> params, IRequestCallback callback) {
		send(Request.Method.POST, url, params, callback);
	}

	/**
	 * A null callback drops the result; the overloads without one pass null.
	 */
	private void send(int method, String url, final Map<String, String> params, final IRequestCallback callback) {
		queue.add(new StringRequest(method, url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				if (callback != null) {
					callback.onSuccess(response);
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (callback != null) {
					callback.onFailure(error);
				}
			}
		}) {
			@Override
			protected Map<String, String> getParams() throws AuthFailureError {
				// The map becomes the form body of a POST; GET passes null.
				return params;
			}
		});
	}
}
