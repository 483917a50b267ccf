package o;

import androidx.fragment.app.Fragment;

/** A fragment whose clicks go to a listener that its parent fragments or its activity implement (see {@link ClickRouter}). */
public class ListenerOwner extends Fragment {
}
