/*
 * An upload screen that adds nothing to FishPondUploadActivity; it only calls the superclass.
 */
package cn.fenreria.ui.fishpond;

import android.os.Bundle;

public class FishPondCsgoUploadActivity extends FishPondUploadActivity {

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
    }
}
