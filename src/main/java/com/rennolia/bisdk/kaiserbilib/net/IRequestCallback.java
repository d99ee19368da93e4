/*
 * Receives a request's result: the response string on success, or the Throwable on failure.
 */
package com.rennolia.bisdk.kaiserbilib.net;

public interface IRequestCallback {
	public void onSuccess(String response);

	public void onFailure(Throwable t);
}
