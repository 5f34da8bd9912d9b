/*
 * Bundles six callback roles behind two untyped references and a mode, and only the listener role
 * reads mode. Each other role casts arg1 and arg2 to its own types whatever the mode. The
 * dispatcher forwards a request with the presenter's flags, and the critical section hands items
 * to the store. The task role handles an intent, and the two Volley roles fill a chat list or
 * report a login network failure.
 */
package app.dispatch;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.LoginUsername;

import java.util.ArrayList;

import app.handlers.ChatContact;
import app.handlers.LoadingDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Callback for several merged uses; {@code mode} and the two references depend on the use. */
public final class MultiCallback
    implements events.ListenerSet.Consumer, events.ListenerSet.Dispatcher, SynchronizationGuard.CriticalSection, OnCompleteListener, Response.Listener, Response.ErrorListener {
  /** Selects the variant. */
  public final int mode;
  /**
   * First reference: a task context, presenter, message router, chat start screen or login screen,
   * depending on the role.
   */
  public final Object arg1;
  public final Object arg2;
  @Override
  public final void accept(Object o) {
    // Every mode only casts the listener, so a null or wrongly typed listener throws. Mode 2 and
    // unlisted modes take the default branch.
    switch (mode) {
      case 0: {
        ((ChainTarget) o).getClass();
        return;
      }
      case 1: {
        ((ChainTarget) o).getClass();
        return;
      }
      case 3: {
        ((ChainTarget) o).getClass();
        return;
      }
      default: {
        ((ChainTarget) o).getClass();
        return;
      }
    }
  }

  @Override
  public final Object execute() {
    // Hands arg2's items to the context's store and returns null, because the interface needs a
    // return value.
    scheduling.TaskContext context = (scheduling.TaskContext) this.arg1;
    Iterable items = (Iterable) this.arg2;
    context.store.process(items);
    return null;
  }

  /**
   * Stores key, i and time as arg1, mode and arg2, in that order.
   */
  public MultiCallback(Object key, int i, Object time) {
    this.mode = i;
    this.arg1 = key;
    this.arg2 = time;
  }

  @Override
  public final void dispatch(Object listener, results.ResultCallback callback) {
    // Wraps the callback with the presenter's flags so the listener receives both alongside the
    // request.
    MainPresenter presenter = (MainPresenter) this.arg1;
    results.ResultRequest request = (results.ResultRequest) this.arg2;
    ((ChainTarget) listener).onEvents(request, new ChainTarget.ChainEntry(callback, presenter.flags));
  }

  @Override
  public final void onComplete(Task result) {
    // The task's outcome is never read, so the intent is handled after success and failure alike.
    messaging.MessageRouter router = (messaging.MessageRouter) this.arg1;
    Intent intent = (Intent) this.arg2;
    int state = messaging.MessageRouter.STATE;
    router.handleIntent(intent);
  }

    // fills the chat list from the JSON array response
    @Override
    public final void onResponse(final Object s) {
        // Progress is hidden right after logging. A reply that is not a JSON array returns before
        // the contact list is touched.
        final String s2 = (String) s;
        ChatStart chat = (ChatStart) this.arg1;
        LoadingDialog progress = (LoadingDialog) this.arg2;
        int i = ChatStart.STATE;
        chat.getClass();
        Log.e("response", s2);
        progress.hideProgress();
        JSONArray jsonArr;
        try {
            jsonArr = new JSONArray(s2);
        } catch (JSONException e) {
            e.printStackTrace();
            progress.hideProgress();
            return;
        }
        ArrayList<ChatContact> contacts = chat.contacts;
        try {
            // The list is cleared before parsing; an entry without name or mobile stops the loop
            // and leaves the records added so far, which the adapter is then told of.
            contacts.clear();
            int i2 = 0;
            for(; jsonArr.length() > i2; ++i2) {
                JSONObject jsonobj = jsonArr.getJSONObject(i2);
                String name = jsonobj.getString("name"),
                        mobile = jsonobj.getString("mobile");
                // Each contact gets the same fixed values: 0, Start chat and false.
                contacts.add(new ChatContact(name
                        , mobile
                        , "0"
                        , "Start chat"
                        , false));
            }
            chat.adapter.notifyDataSetChanged();
        } catch (JSONException e2) {
            e2.printStackTrace();
            chat.adapter.notifyDataSetChanged();
            progress.hideProgress();
        }
    }

    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
        // Unlike DialogCallback's error role, this role ignores mode and always treats arg1 as the
        // login screen.
        LoginUsername login = (LoginUsername) this.arg1;
        LoadingDialog progress = (LoadingDialog) this.arg2;
        int i = LoginUsername.STATE;
        login.getClass();
        volleyError.printStackTrace();
        progress.hideProgress();
        Toast.makeText(login, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
