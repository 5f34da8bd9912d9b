package com.sara777.androidmatkaa;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import sports.point.app.R;

/**
 * Page selector shown under the game history and passbook lists. Pages are 0-based.
 */
public class PaginationView extends LinearLayout {

    /**
     * Told the selected page (game history).
     */
    public interface PageListener {
        void onPageSelected(int page);
    }

    /**
     * Told the selected page (passbook).
     */
    public interface OnPageChangeListener {
        void onPageChanged(int page);
    }

    /** The one listener, whichever of the two names it was given under. */
    private PageListener listener;
    private int page;
    private int pages;
    private final TextView label;
    private final View previous;
    private final View next;

    public PaginationView(Context context) {
        this(context, null);
    }

    public PaginationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.pagination, this);
        label = findViewById(R.id.page_label);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        // select ignores any page outside 0 to pages - 1, so these clicks never move past the
        // first or last page.
        previous.setOnClickListener(v -> select(page - 1));
        next.setOnClickListener(v -> select(page + 1));
        // Starts hidden with no pages until the list sets them; the label then reads page 1 of 0
        // while hidden.
        setPages(0, 0);
    }

    public void setPageListener(PageListener listener) {
        this.listener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Wrapped as a PageListener in the one field, so this replaces a game history listener set
        // before, and the other way round.
        this.listener = listener::onPageChanged;
    }

    /** Shows page (from 0) of pages; with one page or none there is nothing to move between. */
    public void setPages(int page, int pages) {
        this.page = page;
        this.pages = pages;
        setVisibility(pages > 1 ? VISIBLE : GONE);
        label.setText(getContext().getString(R.string.page_of, page + 1, pages));
        previous.setEnabled(page > 0);
        next.setEnabled(page < pages - 1);
    }

    private void select(int page) {
        if (page < 0 || page >= pages) return;
        setPages(page, pages);
        // The label and buttons are already moved when the listener hears; pages set through
        // setPages are never reported.
        if (listener != null) listener.onPageSelected(page);
    }
}
