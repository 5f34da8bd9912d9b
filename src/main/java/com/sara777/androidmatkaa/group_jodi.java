package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

import app.clicks.ActivityClickListener;
import app.clicks.ClickHandler;
import app.player.ResultCallbacks;
import app.handlers.ActionClickListener;
import app.handlers.BaseThemedActivity;
import app.handlers.BidRows;
import app.handlers.ButtonClickListener;
import app.handlers.GroupJodiClickListener;
import app.handlers.PositionCallback;
import sports.point.app.R;

/**
 * Group bids: a typed number adds the whole group it belongs to (jodi groups, "Panel Group",
 * "Two Digit Panel").
 */
public class group_jodi extends BaseThemedActivity implements PositionCallback {

    /** Read into an unused local by ResultCallbacks. */
    public static int STATE;

    /** The number and the amount of the bid being added. */
    public EditText numberInput;
    public EditText amountInput;

    /** The valid numbers (extra "list"). */
    public ArrayList<String> validNumbers = new ArrayList<>();

    /** The game (extra "game"): "jodi", "Panel Group" or "Two Digit Panel". */
    public String game;

    /**
     * How the add code finds a number's group: "panel_group" and "Two Digit Panel" look it up in
     * groupMap, any other value searches groupList.
     */
    public String mode;

    /** A number's group, keyed by the number. */
    public HashMap<String, ArrayList<String>> groupMap = new HashMap<>();

    /** The groups, for a search by membership. */
    public ArrayList<ArrayList<String>> groupList = new ArrayList<>();

    /** The bids as three parallel lists: number, amount and session type. */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();

    /** The three lists joined with commas when the bids are submitted. */
    public String numbersText;
    public String amountsText;
    public String typesText;

    /** Shows the bids; summaryView is shown while there is at least one. */
    public RecyclerView bidList;
    public View summaryView;
    public TextView totalBidsText;
    public TextView totalAmountText;

    /** The sum of the amounts. */
    public int totalAmount;

    /** The market (extra "market"). */
    public String market;

    /** "1" while the open session takes bids (extra "open_av"). */
    public String sessionFlag;

    /** 0 for OPEN, 1 for CLOSE. */
    public int session;
    public TextView openButton;
    public TextView closeButton;

    /** Opens LockScreen from the session dialog. */
    public ActivityResultLauncher<Intent> lockScreenLauncher;

    /**
     * Reads what the game menu sends (market, game, list, open_av), builds the groups the add code
     * looks numbers up in, and creates the add, OPEN, CLOSE, submit and back listeners and the lock
     * launcher; when the open session takes no bids, CLOSE is chosen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_jodi);
        Intent intent = getIntent();
        market = intent.getStringExtra("market");
        game = intent.getStringExtra("game");
        // buildGroups iterates this list, so the extra must be present.
        validNumbers = intent.getStringArrayListExtra("list");
        // A missing flag counts as "0", which makes onCreate choose CLOSE.
        sessionFlag = intent.hasExtra("open_av") ? intent.getStringExtra("open_av") : "0";
        // The add code knows the panel group as "panel_group".
        mode = game.equals("Panel Group") ? "panel_group" : game;
        // Must run after mode and validNumbers are set and before any add can look a number up.
        buildGroups();
        ((TextView) findViewById(R.id.title)).setText(market + " - " + game);
        numberInput = findViewById(R.id.number_input);
        amountInput = findViewById(R.id.amount_input);
        bidList = findViewById(R.id.recycler);
        summaryView = findViewById(R.id.summary_view);
        totalBidsText = findViewById(R.id.total_bid);
        totalAmountText = findViewById(R.id.total_amount);
        openButton = findViewById(R.id.open_session);
        closeButton = findViewById(R.id.close_session);
        findViewById(R.id.add).setOnClickListener(new ButtonClickListener(this, 19));
        findViewById(R.id.submit).setOnClickListener(new GroupJodiClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new GroupJodiClickListener(this, 1));
        openButton.setOnClickListener(new ClickHandler(15, this));
        closeButton.setOnClickListener(new ActivityClickListener(14, this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallbacks(27, this));
        // performClick runs the CLOSE listener as if tapped, so the session state is the same as
        // after a user's tap.
        if (!sessionFlag.equals("1")) {
            closeButton.performClick();
        }
    }

    @Override
    public View.OnClickListener sessionListener(AlertDialog dialog) {
        return new ActionClickListener(this, 8, dialog);
    }

    /**
     * The groups of the valid numbers. A jodi's group (groupList) is every jodi of its digits or
     * their cuts (the digit plus 5), either way round: 12 gives 12, 17, 62, 67, 21, 71, 26, 76.
     * A panna's panel group (groupMap) is every panna of its digits or their cuts: 123 gives 123,
     * 128, 137, 178, 236, 268, 367, 678. A Two Digit Panel number's group (groupMap) is every panna
     * that holds both its digits.
     */
    void buildGroups() {
        if (mode.equals("Two Digit Panel")) {
            ArrayList<String> pannas = games.pannas();
            for (String number : validNumbers) {
                ArrayList<String> group = new ArrayList<>();
                for (String panna : pannas) {
                    // Removing the first copy of the first digit means a doubled digit needs two
                    // copies. For "11", "113" leaves "13" and matches, but "123" leaves "23" and
                    // does not. The length drops below 3 only if the digit was present.
                    String rest = panna.replaceFirst(number.substring(0, 1), "");
                    if (rest.length() < 3 && rest.contains(number.substring(1, 2))) {
                        group.add(panna);
                    }
                }
                groupMap.put(number, group);
            }
            return;
        }
        HashSet<String> grouped = new HashSet<>();
        for (String number : validNumbers) {
            LinkedHashSet<String> family = new LinkedHashSet<>();
            int n = number.length();
            // Each bit of cuts says whether that position takes its cut, giving 4 combinations for
            // a jodi and 8 for a panna. cuts = 0 is the number itself.
            for (int cuts = 0; cuts < 1 << n; cuts++) {
                int[] digits = new int[n];
                for (int i = 0; i < n; i++) {
                    int digit = number.charAt(i) - '0';
                    // The cut is the digit plus 5, mod 10: 7 gives 2 and 5 gives 0.
                    digits[i] = (cuts >> i & 1) == 1 ? (digit + 5) % 10 : digit;
                }
                if (mode.equals("panel_group")) {
                    // a panna is written in rising order with 0 as ten
                    Arrays.sort(digits);
                    String panna = "";
                    for (int digit : digits) {
                        panna = digit == 0 ? panna : panna + digit;
                    }
                    // Pads one "0" per dropped zero. n is at most 3 here, or substring would
                    // throw.
                    family.add(panna + "000".substring(0, n - panna.length()));
                } else {
                    // Only the first two digits are read, so in this mode every number must be a
                    // two-character jodi.
                    family.add("" + digits[0] + digits[1]);
                    family.add("" + digits[1] + digits[0]);
                }
            }
            // Drops family members that are not valid numbers while keeping the first-found order.
            family.retainAll(validNumbers);
            if (mode.equals("panel_group")) {
                groupMap.put(number, new ArrayList<>(family));
            } else if (grouped.add(number)) {
                groupList.add(new ArrayList<>(family));
                grouped.addAll(family);
            }
        }
    }

    /**
     * Called when LockScreen returns RESULT_OK. Nothing on this screen comes from the server, so
     * there is nothing to reload.
     */
    public void refresh() {
    }

    /**
     * A row's delete: drops that bid from the three lists and updates the totals.
     */
    @Override
    public void onPositionSelected(int position) {
        // Totals are redrawn only when a row was actually removed.
        if (BidRows.remove(position, numbers, amounts, types, bidList)) {
            totalAmount = BidRows.showTotals(numbers, amounts, summaryView, totalBidsText, totalAmountText);
        }
    }
}
