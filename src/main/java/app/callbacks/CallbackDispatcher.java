/*
 * Routes callbacks from several listener interfaces to one target object, with the type code
 * chosen at construction deciding which branch of onActivityResult, onResponse and onComplete runs
 * and what the target is cast to. The other methods ignore the type and assume a fixed target
 * class. Activity results act only when the result code is -1 (RESULT_OK). Network responses parse
 * a JSON string body into screen widgets. Task completions reset a stored preference or cancel a
 * scheduled future. Each instance holds only its type and target, and no state is shared between
 * instances.
 */
package app.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.single_bet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import app.handlers.ApiUtils;
import app.handlers.TransactionAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Shared callback implementation; type selects which handler runs for the target.
public final class CallbackDispatcher implements m1.n_2.a_2, p1.f_2.a_2, SynchronizationGuard.CriticalSection, c6.o.a_2,
	OnSuccessListener, OnCompleteListener, ActivityResultCallback, Response.Listener {
	/**
	 * Branch selector; a code outside the listed cases falls to that switch's default, so an
	 * unknown code still casts the target to the default's class.
	 */
	public final int type;
	/**
	 * Receiver of the callback; its runtime class must match what the chosen branch casts it to,
	 * or a ClassCastException is thrown.
	 */
	public final Object target;

	public CallbackDispatcher(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final Object execute() {
		((b6.j_2) target).i.resetClientMetrics();
		return null;
	}

	@Override
	public final void b(Object arg) {
		j1.m0_2 requestState = (j1.m0_2) target;
		j1.d0_2.c_2 sink = (j1.d0_2.c_2) arg;
		// Ignores type and forwards the stored target to the argument's d0 method.
		sink.d0(requestState);
	}

	// Groups the cursor's (key, value) rows by their id.
	@Override
	public final Object apply(Object rawDataFromCursor) {
		// Results go into the caller's map and the null return carries nothing; rows (5,a,x),
		// (5,b,y), (7,c,z) yield {5: {(a,x),(b,y)}, 7: {(c,z)}}.
		Map<Long, Set<c6.o.b_2>> buckets = (Map<Long, Set<c6.o.b_2>>) target;
		Cursor cursor = (Cursor) rawDataFromCursor;
		// Reads from the cursor's current position to its end; column 0 is the id and columns 1
		// and 2 form the pair.
		while (cursor.moveToNext()) {
			long bucketId = cursor.getLong(0);
			Set<c6.o.b_2> results = buckets.get(bucketId);
			// The first row for an id creates its set; later rows with the same id add to it.
			if (results == null) {
				results = new HashSet<>();
				buckets.put(bucketId, results);
			}
			results.add(new c6.o.b_2(cursor.getString(1), cursor.getString(2)));
		}
		return null;
	}

	@Override
	public final void onActivityResult(Object activityResult) {
		// Every branch except 18 only calls the target's onResultOk on RESULT_OK, so cancelled
		// results do nothing.
		switch (type) {
			case 7: {
				AllinOne allinOne = (AllinOne) target;
				ActivityResult result = (ActivityResult) activityResult;
				if (result.getResultCode() == -1) {
					allinOne.onResultOk();
				}
				return;
			}
			case 9: {
				MainActivity mainActivity = (MainActivity) target;
				ActivityResult result = (ActivityResult) activityResult;
				if (result.getResultCode() == -1) {
					mainActivity.onResultOk();
				}
				return;
			}
			case 10: {
				Notifications notification = (Notifications) target;
				ActivityResult result = (ActivityResult) activityResult;
				if (result.getResultCode() == -1) {
					notification.onResultOk();
				}
				return;
			}
			case 12: {
				SpDpTp spDpTp = (SpDpTp) target;
				ActivityResult result = (ActivityResult) activityResult;
				if (result.getResultCode() == -1) {
					spDpTp.onResultOk();
				}
				return;
			}
			case 14: {
				bazar Bazar = (bazar) target;
				ActivityResult result = (ActivityResult) activityResult;
				if (result.getResultCode() == -1) {
					Bazar.onResultOk();
				}
				return;
			}
			case 16: {
				funds Funds = (funds) target;
				ActivityResult result = (ActivityResult) activityResult;
				if (result.getResultCode() == -1) {
					Funds.onResultOk();
				}
				return;
			}
			case 17: {
				jodi_bulk jodiBulk = (jodi_bulk) target;
				ActivityResult result = (ActivityResult) activityResult;
				if (result.getResultCode() == -1) {
					jodiBulk.onResultOk();
				}
				return;
			}
			case 18: {
				login Login = (login) target;
				ActivityResult result = (ActivityResult) activityResult;
				if (result.getResultCode() == -1) {
					Intent intent = result.getData();
					// The extra must be present and equal to "success"; otherwise nothing is saved
					// and the login screen stays open.
					if (intent != null && intent.hasExtra("verification") && intent.getStringExtra("verification").equals("success")) {
						// Each apply() writes the edits made so far on the same editor, so all
						// four values end up saved.
						SharedPreferences.Editor edit = Login.getSharedPreferences("cuevasoft", 0).edit();
						edit.putString("mobile", Login.mobileInput.getText().toString()).apply();
						edit.putString("login", "true").apply();
						edit.putString("name", Login.name).apply();
						edit.putString("email", Login.email).apply();
						Intent intent2;
						// An empty username leads to MainActivity; any other value, such as "abc",
						// leads to LoginUsername.
						if (Login.username.equals("")) {
							intent2 = new Intent(Login.getApplicationContext(), MainActivity.class);
						} else {
							intent2 = new Intent(Login.getApplicationContext(), LoginUsername.class);
						}
						intent2.addFlags(335544320).addFlags(268435456);
						Login.startActivity(intent2);
						// Finishing removes the login screen so that back navigation does not
						// return to it.
						Login.finish();
					}
				}
				return;
			}
			default: {
				single_bet single_bet = (single_bet) target;
				ActivityResult result = (ActivityResult) activityResult;
				if (result.getResultCode() == -1) {
					single_bet.onResultOk();
				}
				return;
			}
		}
	}

	@Override
	public final void onResponse(Object result) {
		// Case order does not matter in Java: 13 and 15 match their own branches and any other
		// code takes the default.
		switch (type) {
			case 13: {
				Wallet wallet = (Wallet) target;
				String body = (String) result;
				wallet.progressDialog.hideProgress();
				Log.e("edsa", "efsdc" + body);
				try {
					JSONObject response = new JSONObject(body);
					// The three lists share one index per transaction, so entry i's amount, remark
					// and date stay aligned for the adapter.
					ArrayList amounts = new ArrayList();
					ArrayList remarks = new ArrayList();
					ArrayList dates = new ArrayList();
					JSONArray data = response.getJSONArray("data");
					for (int i = 0; i < data.length(); i++) {
						JSONObject entry = data.getJSONObject(i);
						amounts.add(entry.getString("amount"));
						remarks.add(entry.getString("remark"));
						dates.add(entry.getString("date"));
					}
					TransactionAdapter transactionAdapter = new TransactionAdapter(remarks, amounts, dates);
					wallet.recyclerView.setLayoutManager(new GridLayoutManager(wallet, 1));
					wallet.recyclerView.setAdapter(transactionAdapter);
				} catch (JSONException e) {
					e.printStackTrace();
					wallet.progressDialog.hideProgress();
				}
				return;
			}
			default: {
				notice notice = (notice) target;
				String body = (String) result;
				notice.progressDialog.hideProgress();
				try {
					// Shows the body's content field as HTML with no base URL.
					notice.webView.loadDataWithBaseURL(null, new JSONObject(body).getString("content"), "text/html", "utf-8", null);
				} catch (JSONException e) {
					e.printStackTrace();
					try {
						// A JSON body without content is handed to the error dialog; a body that
						// is not JSON at all is replaced by an empty object.
						ApiUtils.showErrorDialog(notice, new JSONObject(body));
					} catch (JSONException e1) {
						ApiUtils.showErrorDialog(notice, new JSONObject());
					}
					notice.progressDialog.hideProgress();
				}
				return;
			}
			case 15: {
				earn earn = (earn) target;
				String body = (String) result;
				earn.progressDialog.hideProgress();
				try {
					// A body without a data string leaves the text unchanged.
					earn.contentText.setText(new JSONObject(body).getString("data"));
				} catch (JSONException e) {
					e.printStackTrace();
					earn.progressDialog.hideProgress();
				}
				return;
			}
		}
	}

	@Override
	public final void onSuccess(Object arg) {
		// Ignores type; the target must be the FirebaseMessaging instance.
		FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
		j9.d0_2 completer = (j9.d0_2) arg;
		FirebaseMessaging.a_2 autoInitState = firebaseMessaging.g;
		boolean enabled;
		// The flag c, read under this object's lock, wins when it is set; only when it is null is
		// flag b read from the holder taken from the app object, under the holder's own lock
		// nested inside this one.
		synchronized (autoInitState) {
			autoInitState.a();
			Boolean bool = autoInitState.c;
			if (bool != null) {
				enabled = bool;
			} else {
				p8.d_2 firebaseApp = autoInitState.this$0.a;
				firebaseApp.a();
				i9.a_2 tokenHolder = firebaseApp.g.get();
				synchronized (tokenHolder) {
					enabled = tokenHolder.b;
				}
			}
		}
		// completer.f() runs only when the resolved flag is true.
		if (enabled) {
			completer.f();
		}
	}

	@Override
	public final void onComplete(Task resultValue) {
		// The task's outcome is never read, so each branch runs whether the task succeeded or
		// failed.
		switch (type) {
			case 8:
				((DelhiJodiMarkets) target).preferences.edit().putString("delhi", "0").apply();
				return;
			case 6:
				((ScheduledFuture) target).cancel(false);
				return;
			default:
				((Settings) target).preferences.edit().putString("all", "0").apply();
				return;
		}
	}
}
