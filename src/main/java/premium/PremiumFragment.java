package premium;

import androidx.fragment.app.Fragment;

import plans.PlanState;

/** Premium screen fed by ObserverDispatcher kind 9; it keeps the last plan state it was shown. */
public class PremiumFragment extends Fragment {
    public PlanState state;

    public void showState(PlanState planState) {
        this.state = planState;
    }
}
