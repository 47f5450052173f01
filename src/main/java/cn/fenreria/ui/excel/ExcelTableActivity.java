/*
 * Hosts the table screen: inflates its layout through view binding, puts a new
 * ExcelContainerFragment into R.id.container, and declares the scroll callback the header and
 * content fragments report through.
 */
package cn.fenreria.ui.excel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import cn.fenreria.R;
import cn.fenreria.databinding.ActivityExcelTableBinding;

public class ExcelTableActivity extends AppCompatActivity {

    private ActivityExcelTableBinding binding;
    private ExcelContainerFragment containerFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        binding = ActivityExcelTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        initFragment();
    }

    private void initFragment() {
        containerFragment = new ExcelContainerFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace runs on every onCreate, so after recreation any fragment already in the
        // container is swapped for a new one.
        transaction.replace(R.id.container, containerFragment);
        transaction.commit();
    }

    /**
     * Offsets passed through this callback are absolute positions.
     */
    public interface ExcelScrollSyncListener {
        void onHorizontalScroll(int scrollX);
        void onVerticalScroll(int scrollY);
    }
}
