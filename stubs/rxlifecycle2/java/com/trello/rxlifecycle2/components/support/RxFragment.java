// Stand-in for rxlifecycle2's RxFragment, on androidx Fragment (the project calls no lifecycle binding on fragments).
package com.trello.rxlifecycle2.components.support;

import androidx.fragment.app.Fragment;

public class RxFragment extends Fragment {
}
