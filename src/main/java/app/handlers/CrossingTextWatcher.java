/*
 * Turns typed digits into a crossing bet. It drops repeated digits, rebuilds the shared pairs list
 * as every ordered pair of the remaining digits, shows the pairs through a fresh
 * ReadOnlyBetAdapter and recomputes the total from the amount field. Clearing the text empties the
 * pair list. AmountTextWatcher reads the same stored digits when the amount changes.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.sara777.androidmatkaa.crossing;

import java.util.HashMap;
import java.util.Map;

public final class CrossingTextWatcher implements TextWatcher {
    public final crossing crossing;

    public CrossingTextWatcher(crossing crossing) {
        this.crossing = crossing;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        crossing act = crossing;
        // Text equal to the stored unique digits is not reprocessed. act.digits must already be
        // non-null for this check.
        if (s != null && s.length() > 0 && !act.digits.equals(s.toString())) {

            String ldas = s.toString();
            StringBuilder result = new StringBuilder();
            // Dictionary of each ldas character and its count in ldas
            Map<Character, Integer> dict = new HashMap<Character, Integer>();

            // Traverse ldas character array
            for (char temp : ldas.toCharArray()) {
                // If ldas character already there in the dictionary
                if (dict.containsKey(temp)) {

                    // Increase the count of corresponding character by 1 in the dictionary else input  it as 1 to the dictionary.
                    dict.put(temp, dict.get(temp) + 1);
                } else
                    dict.put(temp, 1);
            }
            act.pairs.clear();

            for (Map.Entry<Character, Integer> entry : dict.entrySet()) {

                // Keys come out in HashMap iteration order, not typing order, so "1223" keeps 1, 2
                // and 3 once each, in whatever order the map yields.
                result.append(entry.getKey().toString());
            }
            act.digits = result.toString();

            // Every ordered pair of the unique digits
            for (int i = 0; i < act.digits.length(); i++) {

                for (int j = 0; j < act.digits.length(); j++) {
                    // Example: digits "12" give 11, 12, 21 and 22. n unique digits always give n ×
                    // n pairs, doubles included.
                    String panna = act.digits.charAt(i) + "" + act.digits.charAt(j);
                    act.pairs.add(panna);
                }

            }

            ReadOnlyBetAdapter jda = new ReadOnlyBetAdapter(act.pairs);
            androidx.fragment.app.t0_2.useGrid(4, act.recyclerView);
            act.recyclerView.setAdapter(jda);
            jda.notifyDataSetChanged();
            act.digitsView.setText(act.digits);


            if (!androidx.fragment.app.t0_2.isEmpty(act.amountInput)) {
                // The total is amount × n², the same rule as AmountTextWatcher; for example, 5
                // with three digits gives 45.
                act.totalView.setText((Integer.parseInt(act.amountInput.getText().toString().toString()) * act.digits.length() * act.digits.length()) + "");
            }
        } else {
            // Only an empty text clears the grid. Text equal to the stored digits also lands in
            // this branch and changes nothing, and act.digits keeps its old value.
            if (s.toString().equals("")) {
                act.pairs.clear();
                ReadOnlyBetAdapter jda = new ReadOnlyBetAdapter(act.pairs);
                androidx.fragment.app.t0_2.useGrid(4, act.recyclerView);
                act.recyclerView.setAdapter(jda);
                jda.notifyDataSetChanged();


            }
        }
    }


}
