/*
 * Wraps an input connection so that content an input method commits is first offered to a
 * CallbackDispatcher, falling back to the wrapped connection when the dispatcher does not handle
 * it.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ImeContentConnection extends InputConnectionWrapper
{
    public final InputConnectionCompat.OnCommitContentListener dispatcher;

    public ImeContentConnection(InputConnection ic, CallbackDispatcher dispatcher)
    {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the wrapped
        // connection.
        super(ic, false);
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts)
    {
        // The platform object is wrapped only on API 25 and later, where InputContentInfo exists;
        // otherwise null is passed on.
        InputContentInfoCompat contentInfoCompat = inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null : InputContentInfoCompat.wrap(inputContentInfo);
        if (dispatcher.onCommitContent(contentInfoCompat, flags, opts))
        {
            return true;
        }
        else
        {
            return super.commitContent(inputContentInfo, flags, opts);
        }
    }
}
