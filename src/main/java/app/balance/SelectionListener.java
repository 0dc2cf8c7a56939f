package app.balance;

/**
 * Told the selected position of a single-choice list; -1 when nothing is selected.
 */
public interface SelectionListener {

    void onSelectionChanged(int position);
}
