/*
 * Tests the BI library against a local HTTP server that is started before and stopped after each
 * test: the online heartbeat, the request manager, the payment record table and the account
 * builder. Each request goes to url(path) on that server, which echoes the request back and keeps
 * POST bodies in posts, so tests can count and read what was sent. Answers arrive asynchronously
 * on the main looper, so waitFor idles it in a polling loop. Failing calls log an error rather
 * than throw, so loggedError checks the logs for them.
 */
package com.rennolia.bisdk.kaiserbilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.rennolia.bisdk.kaiserbilib.db.PaymentSuccessEntityTableAdapter;
import com.rennolia.bisdk.kaiserbilib.entity.PaymentSuccessEntity;
import com.rennolia.bisdk.kaiserbilib.model.KaiserAccount;
import com.rennolia.bisdk.kaiserbilib.net.IRequestCallback;
import com.rennolia.bisdk.kaiserbilib.net.IRequestManager;
import com.rennolia.bisdk.kaiserbilib.net.RequestFactory;
import com.rennolia.bisdk.kaiserbilib.online.KaiserBiOnline;
import com.rennolia.bisdk.kaiserbilib.online.KaiserUploadHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class KaiserBiTest {

	/** Local server: answers "METHOD path body", with 500 on /fail; keeps each POST body. */
	private HttpServer server;
	/**
	 * The server's handler thread writes this list while the test thread reads it, hence a
	 * thread-safe list.
	 */
	private final List<String> posts = new CopyOnWriteArrayList<>();

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port; url reads back the port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// The body is read whatever the method, so a GET's empty body makes the echo end in a
			// trailing space, as in "GET /hello ".
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			if (exchange.getRequestMethod().equals("POST")) {
				posts.add(body);
			}
			byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body)
					.getBytes(StandardCharsets.UTF_8);
			// Only the path decides failure: /fail gets 500 and every other path gets 200, both
			// with the same echo body.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/fail") ? 500 : 200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
	}

	@After
	public void stopServer() {
		// Delay 0 stops the server at once, so each test gets a fresh server on a new port.
		server.stop(0);
	}

	private String url(String path) {
		return "http://127.0.0.1:" + server.getAddress().getPort() + path;
	}

	/** Runs the main looper, where Volley answers, until done or 10 s have passed. */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// 500 rounds of 20 ms give the 10 s limit; idling before each sleep runs any answers
		// already posted to the main looper.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// The condition is checked once more after the loop, so a timeout fails the test rather
		// than passing silently.
		assertTrue(done.getAsBoolean());
	}

	private static boolean loggedError(String text) {
		// Only ERROR entries of the KaiserBi tag count, and the text is matched as a substring.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("KaiserBi")) {
			if (item.type == Log.ERROR && item.msg.contains(text)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void onlineHeartbeatPostsOnceAndResumeKeepsOrRenewsSession() throws Exception {
		KaiserUploadHelper.URL_ONLINE = url("/online");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// An empty appId is refused: an error is logged and, 300 ms later, still nothing has been
		// posted.
		KaiserBiOnline.startOnLine(activity, "", "u1");
		assertTrue(loggedError("在线统计失败"));
		Thread.sleep(300);
		assertEquals(0, posts.size());

		KaiserBiOnline.startOnLine(activity, "app1", "u1");
		// With both appId and userId set, exactly one POST arrives, carrying both as form fields.
		waitFor(() -> posts.size() == 1);
		assertTrue(posts.get(0).contains("appId=app1"));
		assertTrue(posts.get(0).contains("userId=u1"));

		// A 5 s pause keeps lastSessionTime and posts nothing new, while an 80 s pause renews the
		// session and posts again, so the renewal gap lies between those two.
		long session = KaiserBiOnline.lastSessionTime;
		KaiserBiOnline.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		KaiserBiOnline.resume();
		assertEquals(session, KaiserBiOnline.lastSessionTime);
		// The sleep gives any unwanted POST time to arrive before the count is checked.
		Thread.sleep(300);
		assertEquals(1, posts.size());

		KaiserBiOnline.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80));
		KaiserBiOnline.resume();
		waitFor(() -> posts.size() == 2);
		assertTrue(KaiserBiOnline.lastSessionTime > session);
		KaiserBiOnline.pause();
	}

	@Test
	public void requestManagerGetsAndPostsWithBothCallbacks() throws Exception {
		// A local callback that only stores what arrived; the fields are volatile because waitFor
		// polls them.
		class Answer implements IRequestCallback {
			volatile String response;
			volatile Throwable error;

			@Override
			public void onSuccess(String response) {
				this.response = response;
			}

			@Override
			public void onFailure(Throwable t) {
				error = t;
			}
		}
		IRequestManager manager = RequestFactory.getRequestManager();
		manager.init(RuntimeEnvironment.getApplication());
		Answer get = new Answer();
		Answer post = new Answer();
		Answer failed = new Answer();
		manager.get(url("/hello"), get);
		// The map is sent as a form body, so the server echoes level=5 after the path.
		manager.post(url("/form"), Collections.singletonMap("level", "5"), post);
		manager.get(url("/fail"), failed);
		// All three requests are awaited together, since they may finish in any order.
		waitFor(() -> get.response != null && post.response != null && failed.error != null);
		assertEquals("GET /hello ", get.response);
		assertTrue(post.response.startsWith("POST /form level=5"));
		// A 500 answer is not passed to onSuccess.
		assertNull(failed.response);
	}

	/**
	 * Builds records that differ only in time, order number and amount; goods, level and server id
	 * are fixed.
	 */
	private static PaymentSuccessEntity record(String time, String cpOrderNo, double amount) {
		PaymentSuccessEntity entity = new PaymentSuccessEntity();
		entity.setTime(time);
		entity.setCpOrderNo(cpOrderNo);
		entity.setCurrencyAmount(amount);
		entity.setGoods("金币");
		entity.setLevel(5);
		entity.setServerId(3);
		return entity;
	}

	@Test
	public void paymentRecordsInsertFindListAndDelete() {
		Context context = RuntimeEnvironment.getApplication();
		// insert gives a positive value for a stored row; the second insert is not checked.
		assertTrue(PaymentSuccessEntityTableAdapter.insert(context, record("t1", "cp1", 6.0)) > 0);
		PaymentSuccessEntityTableAdapter.insert(context, record("t2", "cp2", 30.5));

		// queryByTime matches the time exactly and maps every column back, including the double
		// amount.
		PaymentSuccessEntity found = PaymentSuccessEntityTableAdapter.queryByTime(context, "t2");
		assertEquals("cp2", found.getCpOrderNo());
		assertEquals(30.5, found.getCurrencyAmount(), 0);
		assertEquals("金币", found.getGoods());
		assertEquals(3, found.getServerId());

		// query lists the rows in insertion order here: t1 before t2.
		List<PaymentSuccessEntity> all = PaymentSuccessEntityTableAdapter.query(context);
		assertEquals(2, all.size());
		assertEquals("t1", all.get(0).getTime());
		assertEquals("t2", all.get(1).getTime());

		// deleteByTime and delete both return the number of rows removed: 1 for t1, then 1 for the
		// remaining t2. After that, queryByTime gives null rather than an empty record.
		assertEquals(1, PaymentSuccessEntityTableAdapter.deleteByTime(context, "t1"));
		assertEquals("t2", PaymentSuccessEntityTableAdapter.query(context).get(0).getTime());
		assertEquals(1, PaymentSuccessEntityTableAdapter.delete(context));
		assertTrue(PaymentSuccessEntityTableAdapter.query(context).isEmpty());
		assertNull(PaymentSuccessEntityTableAdapter.queryByTime(context, "t2"));
	}

	@Test
	public void accountBuilderNeedsUserId() {
		// Builder() returns null and logs an error when no user id was set, whatever else was
		// given; a user id alone is enough.
		assertNull(KaiserAccount.newBuilder().setAccountType("guest").Builder());
		assertTrue(loggedError("Kaiser Account UserId is NUll"));
		assertNotNull(KaiserAccount.newBuilder().setUserId("u1").Builder());
	}
}
