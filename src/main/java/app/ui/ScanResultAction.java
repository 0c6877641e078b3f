/*
 * Two-argument callback that receives a coroutine scope and a numeric result. It starts two
 * coroutines: a VpnAdRefreshLoop in a standalone main-thread scope, and a VpnStateNavJob in the
 * VPN fragment's lifecycle scope. The activity, binding and fragment captured at construction are
 * passed to the navigation job. The number is unboxed but never used.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import com.fenvatra.tool.proxy.main.fragment.PowerVPNFragment;
import com.fenvatra.tool.proxy.databinding.FragmentVpnBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ScanResultAction extends Lambda implements Function2 {

    public final PowerVPNFragment fragment;
    public final FragmentActivity activity;
    public final FragmentVpnBinding binding;

    public ScanResultAction(FragmentActivity activity, FragmentVpnBinding fragmentVpnBinding, PowerVPNFragment fragment) {
        super(2);
        this.fragment = fragment;
        this.activity = activity;
        this.binding = fragmentVpnBinding;
    }

    @Override
    public final Object invoke(Object scopeArg, Object resultArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        ((Number) resultArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$getAdResult");
        kotlinx.coroutines.CoroutineDispatcher scheduler = kotlinx.coroutines.Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        scheduler.getClass();
        // Both dispatchers share the interceptor key, so adding the main dispatcher replaces the
        // default one and the refresh scope runs on the main thread.
        CoroutineContext context = scheduler.plus(mainDispatcher);
        context = context.plus(new VpnErrorHandler());
        // This scope has its own Job and no link to the fragment, so the refresh loop outlives the
        // fragment. VpnErrorHandler drops any failure it throws.
        BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new VpnAdRefreshLoop().run((kotlin.coroutines.Continuation) c));
        PowerVPNFragment fragment = this.fragment;
        // Unlike the refresh loop, this navigation job is cancelled when the fragment's lifecycle
        // is destroyed.
        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> new VpnStateNavJob(fragment, this.activity, fragment, this.binding).invoke((kotlin.coroutines.Continuation) c));
        return Unit.INSTANCE;
    }
}
