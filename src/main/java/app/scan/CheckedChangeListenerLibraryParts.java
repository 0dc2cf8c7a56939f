package app.scan;

/**
 * Material ChipGroup's internal checked-change listener, which R8 merged into
 * CheckedChangeListener as its kind 2; moved here unchanged. Left out of the build: it reaches
 * ChipGroup's private members.
 */
final class CheckedChangeListenerLibraryParts {
    void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean z, Object obj) {
        boolean z2;
                ChipGroup chipGroup = (ChipGroup) obj;
                // Nothing happens while l is set.
                if (!chipGroup.l) {
                    boolean isEmpty = chipGroup.getCheckedChipIds().isEmpty();
                    int id = compoundButton.getId();
                    // With no chip checked and h set, c(id, true) runs, id is stored in k, and no
                    // further handling follows.
                    if (isEmpty && chipGroup.h) {
                        chipGroup.c(id, true);
                        chipGroup.k = id;
                        z2 = false;
                    } else {
                        z2 = true;
                    }
                    if (z2) {
                        int id2 = compoundButton.getId();
                        if (!z) {
                            // An unchecked chip calls a with -1 only when it is the one stored in
                            // k.
                            if (chipGroup.k == id2) {
                                ChipGroup.a(chipGroup, -1);
                                return;
                            }
                            return;
                        }
                        int i3 = chipGroup.k;
                        // Before recording the new chip, the chip held in k is passed to c(…,
                        // false), but only when g is set.
                        if (i3 != -1 && i3 != id2 && chipGroup.g) {
                            chipGroup.c(i3, false);
                        }
                        ChipGroup.a(chipGroup, id2);
                        return;
                    }
                    return;
                }
    }

    public CheckedChangeListener(ChipGroup chipGroup) {
        this(2, chipGroup);
    }
}
