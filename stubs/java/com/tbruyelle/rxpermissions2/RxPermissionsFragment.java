// Stand-in for RxPermissions' headless fragment (com.tbruyelle.rxpermissions2), which is not
// served: it asks for the permissions and emits whether all were granted. It keeps the library's
// class name, which MainActivity looks for.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import io.reactivex.subjects.PublishSubject;

/**
 * Unlike the library's fragment, this one is not retained across configuration changes.
 */
public class RxPermissionsFragment extends Fragment {
    static final int REQUEST_CODE = 42;
    final PublishSubject<Boolean> results = PublishSubject.create();

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) return;
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        results.onNext(granted);
    }
}
