/*
 * Finds a one-to-one pairing between its own matchers and a list of candidates of the same size.
 * match lists every permutation with permute and takes the first one in which each own matcher
 * matches the candidate it is assigned. It returns the own matchers reordered into the list's
 * order.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MatcherGroup {
    public final List<ItemMatcher> matchers;

    public MatcherGroup() {
        ArrayList arrayList = new ArrayList();
        this.matchers = arrayList;
    }

    // Fills the slots from position on with distinct values below count and collects every arrangement.
    private static void permute(List<int[]> results, int count, int[] indices, int position) {
        // With count 3 the arrays come out as [0,1,2], [0,2,1], [1,0,2] and so on, six in all; the
        // clone keeps later writes to indices out of the stored results.
        if (position >= indices.length) {
            results.add(indices.clone());
            return;
        }
        int i = 0;
        while (i < count) {
            int j = 0;
            int found;
            // Scans the slots before position; found becomes 1 when i is already used there.
            while (true) {
                found = 0;
                if (j >= position) {
                    break;
                }
                if (i != indices[j]) {
                    ++j;
                } else {
                    found = 1;
                    break;
                }
            }
            if (found == 0) {
                indices[position] = i;
                permute(results, count, indices, position + 1);
            }
            ++i;
        }
    }

    public final boolean add(ItemMatcher itemMatcher) {
        return this.matchers.add(itemMatcher);
    }

    public final List<ItemMatcher> match(List<ItemMatcher> list) {
        // An empty list gives an empty result even when matchers exist, because this runs before
        // the size check.
        if (list.isEmpty()) {
            return new ArrayList<ItemMatcher>();
        }
        if (list.size() != this.matchers.size()) {
            return null;
        }
        final int size = this.matchers.size();
        final List<int[]> permutations = new ArrayList<int[]>();
        // All size! permutations are built before any is tried; for example 10 matchers give
        // 3,628,800 arrays.
        permute(permutations, size, new int[size], 0);
        final ItemMatcher[] result = new ItemMatcher[list.size()];
        for (final int[] permutation : permutations) {
            boolean matching = true;
            for (int i = 0; i < this.matchers.size(); ++i) {
                if (permutation[i] >= list.size()) {
                    continue;
                }
                matching &= this.matchers.get(i).matches(list.get(permutation[i]));
                if (!matching) {
                    break;
                }
                // Matcher i goes into the slot of the candidate it matched, so the result follows
                // the list's order; a fully matching permutation writes every slot and overwrites
                // what failed ones left behind.
                result[permutation[i]] = this.matchers.get(i);
            }
            if (matching) {
                return Arrays.asList(result);
            }
        }
        return null;
    }
}
