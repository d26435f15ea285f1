/*
 * Inflates the mine layout and wires its settings row to the host's drawer.
 */
package mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.teltavik.completereader.R;
import com.teltavik.completereader.activity.GrMainActivity;

/**
 * The mine tab: its settings entry opens the main screen's drawer.
 */
public class GrMineFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        view.findViewById(R.id.rl_mine_settings)
                .setOnClickListener(v -> ((GrMainActivity) requireActivity()).openDrawer());
        return view;
    }
}
