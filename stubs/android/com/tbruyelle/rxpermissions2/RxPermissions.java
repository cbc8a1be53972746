// Small working replacement of RxPermissions (com.tbruyelle.rxpermissions2), which is not served: runtime permission requests as RxJava 2 Observables, on the platform's permission calls and a headless androidx Fragment.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

/**
 * Asks for runtime permissions for one activity. Each request emits one result and completes:
 * at once when everything is already granted, otherwise when the system dialog answers. Subscribe
 * on the main thread.
 */
public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Always true below API 23, where permissions are granted at install.
     */
    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits true when every permission is granted, false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(new Function<Permission, Boolean>() {
            @Override
            public Boolean apply(Permission permission) {
                return permission.granted;
            }
        });
    }

    /**
     * Emits true when some of the permissions that are not granted may still be asked for with an
     * explanation, false when none may (never asked before, or "don't ask again").
     */
    public Observable<Boolean> shouldShowRequestPermissionRationale(final Activity activity, final String... permissions) {
        for (String permission : permissions) {
            // Any one such permission gives true here; RxPermissions gives true only when every
            // permission not granted may show a rationale.
            if (!isGranted(permission) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return Observable.just(true);
            }
        }
        return Observable.just(false);
    }

    /**
     * Emits one Permission for all of them: granted only when every one is granted; its
     * shouldShowRequestPermissionRationale is true when any denied one may still show a rationale.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        missing.add(permission);
                    }
                }
                // An empty list of permissions emits granted here; RxPermissions throws
                // IllegalArgumentException when given no permissions.
                if (missing.isEmpty()) {
                    emitter.onNext(new Permission(TextUtils.join(", ", permissions), true, false));
                    emitter.onComplete();
                    return;
                }
                // Each subscription asks the system again, even for a permission already being
                // asked; RxPermissions waits on that pending request instead.
                getFragment().request(missing.toArray(new String[0]), new ResultListener() {
                    @Override
                    public void onResult(String[] requested, int[] grantResults) {
                        emitter.onNext(combine(permissions, requested, grantResults));
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Combines the dialog's answer with the current state: a permission counts as granted when
     * the answer grants it or it is granted now. An interrupted dialog answers with empty arrays.
     */
    private Permission combine(String[] permissions, String[] requested, int[] grantResults) {
        List<String> grantedNow = new ArrayList<>();
        for (int i = 0; i < requested.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedNow.add(requested[i]);
            }
        }
        boolean granted = true;
        boolean rationale = false;
        for (String permission : permissions) {
            if (!grantedNow.contains(permission) && !isGranted(permission)) {
                granted = false;
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rationale = true;
                }
            }
        }
        return new Permission(TextUtils.join(", ", permissions), granted, rationale);
    }

    /**
     * The activity's headless fragment, added the first time it is needed.
     */
    private PermissionsFragment getFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment instanceof PermissionsFragment) {
            return (PermissionsFragment) fragment;
        }
        PermissionsFragment permissionsFragment = new PermissionsFragment();
        manager.beginTransaction().add(permissionsFragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        return permissionsFragment;
    }

    interface ResultListener {
        void onResult(String[] permissions, int[] grantResults);
    }

    /**
     * Fragment with no view that sends the platform's permission requests and receives their
     * results. Pending requests are keyed by request code; they are lost if the activity is
     * recreated meanwhile.
     */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<ResultListener> pending = new SparseArray<>();
        private int nextRequestCode = 1;

        public PermissionsFragment() {
        }

        void request(String[] permissions, ResultListener listener) {
            // Fragment request codes must fit in the lower 16 bits.
            int requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 0xFFFF + 1;
            pending.put(requestCode, listener);
            requestPermissions(permissions, requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            ResultListener listener = pending.get(requestCode);
            if (listener != null) {
                pending.remove(requestCode);
                listener.onResult(permissions, grantResults);
            }
        }

    }
}
