/*
 * Groups a generic result callback with two task types that unwrap their stored response into a
 * boolean or a list of items.
 */
package o;

import java.util.List;

public interface TaskResults {

    public interface ResultCallback<TResult> {
        void onResult(TResult result);
    }

    public final class BooleanResult extends TaskBase<BooleanResponse> {
        public final boolean getValue() {
            // Casts the task's stored result; it throws NullPointerException if the task has no
            // result yet.
            return ((BooleanResponse) this.result).value;
        }
    }

    public final class ListResult extends TaskBase<ListResponse> {
        public final List<ListItem> getItems() {
            return ((ListResponse) this.result).items;
        }
    }
}
