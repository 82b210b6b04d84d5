/*
 * Builds the host discovery screen and decides how to reach a host the user picks.
 * HostDiscoveryContent keeps its state in remembered holders: the text fields, discovered and
 * known hosts, identity, pending trust, pending request, inspected host, status and the connecting
 * flag. It starts effects for permissions, discovery and identity loading, lays out a grid with a
 * floating button, and then shows sheets or dialogs depending on which holders are set.
 * requestTrustForHost looks a host up in the KnownHostStore. It either connects at once through
 * connectToHost or stores a PendingTrust whose kind picks the dialog. connectToHost needs a ready
 * identity; it sets the connecting flag and status, stops discovery and launches the connect job.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import io.unom.punktfunk.kit.discovery.DiscoveredHost;
import io.unom.punktfunk.kit.discovery.HostDiscovery;
import io.unom.punktfunk.kit.security.ClientIdentity;
import io.unom.punktfunk.kit.security.IdentityStore;
import io.unom.punktfunk.kit.security.KnownHost;
import io.unom.punktfunk.kit.security.KnownHostStore;
import io.unom.punktfunk.models.PendingTrust;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class HostDiscoveryScreenKt {

    /**
     * Each remembered slot is created only when rememberedValue returns the SaverDefaults.EMPTY
     * marker, and is then stored with updateRememberedValue. Later passes get the stored object
     * back, so state survives recomposition. No key is passed to rememberedValue, so the calls
     * must run in the same order on every pass.
     */
    public static final void HostDiscoveryContent(HostSpec spec, ResultSink onCancel, Composer composer, int $changed) {
        composer.startRestartGroup(-564352385);
        // $dirty gains 4 when spec changed and 2 when it did not. For example, with $changed 0 and
        // an unchanged spec, $dirty is 2 and $dirty & 19 is 2, not 18, so the second argument to
        // shouldExecute is true.
        int $dirty = $changed | (composer.changed(spec) ? 4 : 2);
        if (composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // This first slot holds the coroutine scope. It is shared by all connect, trust and
            // pairing jobs launched from this screen and by the callbacks built below.
            Object it$iv = composer.rememberedValue();
            StateSaver companion = SaverDefaults.EMPTY;
            if (it$iv == companion) {
                it$iv = EffectHelper.rememberScope(composer);
                composer.updateRememberedValue(it$iv);
            }
            CoroutineScope scope = (CoroutineScope) it$iv;
            Context context = (Context) composer.consume(LocalContext.key);
            Object it$iv2 = composer.rememberedValue();
            if (it$iv2 == companion) {
                it$iv2 = MutableStateFactory.mutableStateOf("");
                composer.updateRememberedValue(it$iv2);
            }
            MutableValue textHost$delegate = (MutableValue) it$iv2;
            Object it$iv3 = composer.rememberedValue();
            if (it$iv3 == companion) {
                it$iv3 = MutableStateFactory.mutableStateOf("");
                composer.updateRememberedValue(it$iv3);
            }
            MutableValue textName$delegate = (MutableValue) it$iv3;
            Object it$iv4 = composer.rememberedValue();
            if (it$iv4 == companion) {
                // The port field is text state that starts at "9777". It is separate from the
                // display defaults computed below.
                it$iv4 = MutableStateFactory.mutableStateOf("9777");
                composer.updateRememberedValue(it$iv4);
            }
            MutableValue textPort$delegate = (MutableValue) it$iv4;
            Object it$iv5 = composer.rememberedValue();
            if (it$iv5 == companion) {
                it$iv5 = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(it$iv5);
            }
            MutableValue connecting$delegate = (MutableValue) it$iv5;
            Object it$iv6 = composer.rememberedValue();
            if (it$iv6 == companion) {
                it$iv6 = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(it$iv6);
            }
            MutableValue status$delegate = (MutableValue) it$iv6;
            // The first, second and third values are the display's width, height and refresh
            // rate, in that order, as used just below.
            Triple displayDefaults = NetworkChecksKt.displayDefaults(context);
            // A non-positive width, height or rate in the spec falls back to the display's.
            int defaultSignaling = spec.width > 0 ? spec.width : ((Number) displayDefaults.getFirst()).intValue();
            int defaultStun = spec.height > 0 ? spec.height : ((Number) displayDefaults.getSecond()).intValue();
            int defaultMoq = spec.hz > 0 ? spec.hz : ((Number) displayDefaults.getThird()).intValue();
            Object it$iv7 = composer.rememberedValue();
            if (it$iv7 == companion) {
                // The discovery instance is built once from the context and kept. DiscoveryEffect
                // is keyed on context and permissionLauncher instead, while ListEffect and the
                // grid callback are rebuilt only when this instance changes.
                it$iv7 = new HostDiscovery(context);
                composer.updateRememberedValue(it$iv7);
            }
            HostDiscovery discovery = (HostDiscovery) it$iv7;
            Object it$iv8 = composer.rememberedValue();
            if (it$iv8 == companion) {
                it$iv8 = MutableStateFactory.mutableStateOf(CollectionsKt.emptyList());
                composer.updateRememberedValue(it$iv8);
            }
            MutableValue hosts$delegate = (MutableValue) it$iv8;
            StateSaver stateSaver = new StateSaver(9);
            Object it$iv9 = composer.rememberedValue();
            if (it$iv9 == companion) {
                it$iv9 = new PermissionResultLog(13);
                composer.updateRememberedValue(it$iv9);
            }
            // The permission result callback is remembered once. The launcher returned here is one
            // of the two instances that decide whether DiscoveryEffect is rebuilt.
            FlowState permissionLauncher = StateHelper.rememberFlow(stateSaver, (ResultSink) it$iv9, composer, 48);
            boolean invalid$iv = composer.changedInstance(context) | composer.changedInstance(permissionLauncher);
            Object it$iv10 = composer.rememberedValue();
            // The effect object is replaced only when context or permissionLauncher is a different
            // instance. It is launched under the Unit key.
            if (invalid$iv || it$iv10 == companion) {
                it$iv10 = new DiscoveryEffect(context, permissionLauncher, null);
                composer.updateRememberedValue(it$iv10);
            }
            Unit unit = Unit.INSTANCE;
            EffectHelper.launchEffect((SuspendFunction2) it$iv10, composer, unit);
            boolean invalid$iv2 = composer.changedInstance(discovery);
            Object it$iv11 = composer.rememberedValue();
            if (invalid$iv2 || it$iv11 == companion) {
                // hosts$delegate starts as an empty list and is never written in this method. It
                // is only handed to ListEffect and the grid callback, so any entries it holds are
                // written from there.
                it$iv11 = new ListEffect(11, discovery, hosts$delegate);
                composer.updateRememberedValue(it$iv11);
            }
            // ListEffect is registered as a disposable effect under the Unit key, with discovery
            // and the hosts holder captured.
            EffectHelper.disposableEffect(unit, (ResultSink) it$iv11, composer);
            Object it$iv12 = composer.rememberedValue();
            if (it$iv12 == companion) {
                it$iv12 = new IdentityStore(context);
                composer.updateRememberedValue(it$iv12);
            }
            IdentityStore identityStore = (IdentityStore) it$iv12;
            Object it$iv13 = composer.rememberedValue();
            if (it$iv13 == companion) {
                it$iv13 = new KnownHostStore(context);
                composer.updateRememberedValue(it$iv13);
            }
            KnownHostStore store = (KnownHostStore) it$iv13;
            Object it$iv14 = composer.rememberedValue();
            if (it$iv14 == companion) {
                // The store's contents are read once, at first composition. Later changes to the
                // store reach this screen only through writes to knownHosts$delegate.
                it$iv14 = MutableStateFactory.mutableStateOf(store.all());
                composer.updateRememberedValue(it$iv14);
            }
            MutableValue knownHosts$delegate = (MutableValue) it$iv14;
            Object it$iv15 = composer.rememberedValue();
            if (it$iv15 == companion) {
                it$iv15 = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(it$iv15);
            }
            // identity$delegate starts as null. While it stays null, connectToHost and PairAction
            // refuse to proceed and set an "Identity not ready" status.
            MutableValue identity$delegate = (MutableValue) it$iv15;
            boolean invalid$iv3 = composer.changedInstance(identityStore);
            Object it$iv16 = composer.rememberedValue();
            if (invalid$iv3 || it$iv16 == companion) {
                // TrustEffect is given the identity store and the identity and status holders. It
                // is rebuilt only when the IdentityStore instance changes.
                it$iv16 = new TrustEffect(identityStore, identity$delegate, status$delegate, null, 3);
                composer.updateRememberedValue(it$iv16);
            }
            EffectHelper.launchEffect((SuspendFunction2) it$iv16, composer, unit);
            Object it$iv17 = composer.rememberedValue();
            if (it$iv17 == companion) {
                it$iv17 = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(it$iv17);
            }
            MutableValue pendingTrust$delegate = (MutableValue) it$iv17;
            Object it$iv18 = composer.rememberedValue();
            if (it$iv18 == companion) {
                it$iv18 = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(it$iv18);
            }
            // pendingRequest$delegate controls the waiting dialog near the end of this method. It
            // is only passed to RequestAccessContent and CancelRequest/CancelRequestButton here.
            MutableValue pendingRequest$delegate = (MutableValue) it$iv18;
            Object it$iv19 = composer.rememberedValue();
            if (it$iv19 == companion) {
                it$iv19 = MutableStateFactory.mutableStateOf(null);
                composer.updateRememberedValue(it$iv19);
            }
            MutableValue inspectedKnownHost$delegate = (MutableValue) it$iv19;
            // Hide discovered hosts that already match a known host by fingerprint or address and port.
            Iterable $this$filterNot$iv = (List) hosts$delegate.getValue();
            Collection destination$iv$iv = new ArrayList();
            for (Object element$iv$iv : $this$filterNot$iv) {
                DiscoveredHost host = (DiscoveredHost) element$iv$iv;
                // The known list is read again for each discovered host. An empty known list keeps
                // every discovered host.
                List $this$any$iv$iv = (List) knownHosts$delegate.getValue();
                boolean z = false;
                if (!$this$any$iv$iv.isEmpty()) {
                    Iterator it = $this$any$iv$iv.iterator();
                    while (it.hasNext()) {
                        KnownHost e = (KnownHost) it.next();
                        String candidateFingerprint$iv = host.getFingerprint();
                        // Fingerprints are compared only when both are non-empty, after
                        // lowercasing with Locale.ROOT. For example, a discovered "AB12" matches a
                        // stored "ab12", while a discovered host with no fingerprint can match
                        // only by address and port.
                        String normalizedCandidate$iv = candidateFingerprint$iv != null ? candidateFingerprint$iv.toLowerCase(Locale.ROOT) : null;
                        if (normalizedCandidate$iv != null && normalizedCandidate$iv.length() != 0 && e.getFpHex().length() > 0) {
                            String lowerCase$iv = e.getFpHex().toLowerCase(Locale.ROOT);
                            if (lowerCase$iv.equals(normalizedCandidate$iv)) {
                                z = true;
                                break;
                            }
                        }
                        // Intrinsics.areEqual treats two nulls as equal, and the port must match
                        // exactly. Either test alone is enough to hide the host.
                        if (Intrinsics.areEqual(e.getAddress(), host.getHost()) && e.getPort() == host.getPort()) {
                            z = true;
                            break;
                        }
                    }
                }
                boolean it2 = z;
                if (!it2) {
                    destination$iv$iv.add(element$iv$iv);
                }
            }
            List knownFilteredHosts$iv = (List) destination$iv$iv;
            StatusFlag sheetState = ConnectionBanner.rememberSheetState(composer);
            Object it$iv20 = composer.rememberedValue();
            if (it$iv20 == companion) {
                it$iv20 = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(it$iv20);
            }
            MutableValue settingsOpen$delegate = (MutableValue) it$iv20;
            // The root box fills the whole screen. The grid and the floating button below are
            // placed inside it.
            Modifier fillModifier = ConsentModals.fillMaxSize;
            MeasurePolicy measurePolicy = BoxLayouts.rememberMeasurePolicy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            NodeModifier it$iv21 = ComposedModifiers.materialize(composer, fillModifier);
            ComposableSingletons.instance.getClass();
            NodeFactory content$iv = NodeSetters.constructor;
            composer.startReusableNode();
            // The box node is created only while inserting; on later passes the existing node is
            // reused and its setters are reapplied.
            if (composer.inserting) {
                composer.createNode(content$iv);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            Updater.set(NodeSetters.setLocals, composer, localMap);
            Updater.set(NodeSetters.setKeyHash, composer, Integer.valueOf(keyHash));
            Updater.init(composer, NodeSetters.applyKeyHash);
            Updater.set(NodeSetters.setModifier, composer, it$iv21);
            ComposeBlock modifier$iv = new ComposeBlock();
            float fMinimumHeight = 160.0f;
            if (Float.compare(fMinimumHeight, 0.0f) <= 0) {
                throw new IllegalArgumentException("Provided min size should be larger than zero.");
            }
            // The grid has 16 of padding on every side and spacing of 8 in both directions.
            Margin contentPadding$iv = new Margin(16.0f, 16.0f, 16.0f, 16.0f);
            ParamsA verticalArrangement$iv = new ParamsA(8.0f, new ParamsC(0));
            ParamsA horizontalArrangement$iv = new ParamsA(8.0f, new ParamsC(0));
            // The grid callback is rebuilt when any captured input changes. ($dirty & 14) == 4 is
            // the spec-changed test taken from $dirty instead of calling changed(spec) a second
            // time.
            boolean invalid$iv4 = composer.changedInstance(knownFilteredHosts$iv) | composer.changedInstance(store) | composer.changedInstance(discovery) | composer.changedInstance(scope) | composer.changedInstance(context) | (($dirty & 14) == 4) | composer.changed(defaultSignaling) | composer.changed(defaultStun) | composer.changed(defaultMoq) | composer.changedInstance(onCancel);
            Object it$iv22 = composer.rememberedValue();
            if (invalid$iv4 || it$iv22 == companion) {
                // The callback gets the filtered list rather than the raw hosts value. It also
                // gets the pendingTrust and inspectedKnownHost holders that drive the dialogs
                // below.
                it$iv22 = new ConnectionCallback(knownFilteredHosts$iv, status$delegate, connecting$delegate, knownHosts$delegate, store, discovery, scope, context, spec, defaultSignaling, defaultStun, defaultMoq, onCancel, identity$delegate, pendingTrust$delegate, inspectedKnownHost$delegate, hosts$delegate);
                composer.updateRememberedValue(it$iv22);
            }
            ScaffoldKt.verticalGrid(modifier$iv, fillModifier, null, contentPadding$iv, horizontalArrangement$iv, verticalArrangement$iv, null, false, null, (ResultSink) it$iv22, composer, 1772592);
            // The overlay button is aligned with padding 20. Its content receives the connecting
            // and settingsOpen holders.
            DialogHost.animatedVisibility(ComposableLambdas.padding(Alignments.align(ModifierRoot.INSTANCE, Alignments.overlayAlignment), 20.0f), TextStyles.fadeIn(null, 7).plus(TextStyles.expandIn(null, 3)), new TextFieldStyle(new TextFieldParams(null, null, null, new Animation(0.0f, ColorsKt.defaultOrigin, ComposableLambdas.spring(0.0f, 400.0f, null, 5)), null, 119)).plus(TextStyles.fadeOut(null, 3)), null, ComposableLambdas.composableLambda(1151723869, new AddHostButton(connecting$delegate, settingsOpen$delegate, 1), composer), composer, 200070);
            // This closes the root box. Everything after it (sheet and dialogs) is composed
            // outside the layout.
            composer.end(true);
            // settingsOpen is false at first. When true, the add-host sheet is shown, and its
            // dismiss callback is remembered once.
            boolean settingsOpen = ((Boolean) settingsOpen$delegate.getValue()).booleanValue();
            if (settingsOpen) {
                composer.startReplaceGroup(-2101991267);
                Object it$iv24 = composer.rememberedValue();
                if (it$iv24 == companion) {
                    it$iv24 = new ClearState(settingsOpen$delegate, 4);
                    composer.updateRememberedValue(it$iv24);
                }
                // The form shares the text-field holders, sheetState and the same connect inputs
                // as the grid, so hosts added here go through the same state.
                ConnectionBanner.showSheet((Function0) it$iv24, null, sheetState, 0.0f, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdas.composableLambda(150917816, new AddHostForm(defaultSignaling, defaultStun, defaultMoq, scope, onCancel, textName$delegate, textHost$delegate, textPort$delegate, connecting$delegate, settingsOpen$delegate, identity$delegate, status$delegate, pendingTrust$delegate, spec, sheetState, context, discovery, store), composer), composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2099463837);
                composer.end(false);
            }
            // At most one trust dialog is shown, chosen by t.getKind(). A null pendingTrust shows
            // none. Each branch opens its own group key.
            Object it$iv25 = pendingTrust$delegate.getValue();
            PendingTrust t = (PendingTrust) it$iv25;
            if (t == null) {
                composer.startReplaceGroup(-2099222410);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2099222409);
                switch (t.getKind()) {
                    // requestTrustForHost sets this kind for an unknown host that advertises
                    // itself without requiring pairing.
                    case TRUST_NEW:
                        composer.startReplaceGroup(418474823);
                        Object it$iv26 = composer.rememberedValue();
                        if (it$iv26 == companion) {
                            it$iv26 = new ClearState(pendingTrust$delegate, 5);
                            composer.updateRememberedValue(it$iv26);
                        }
                        Function0 onDismiss$iv = (Function0) it$iv26;
                        Function2 header$iv = ComposableLambdas.composableLambda(2040965889, new TrustButton(defaultSignaling, defaultStun, defaultMoq, scope, onCancel, pendingTrust$delegate, identity$delegate, status$delegate, connecting$delegate, spec, context, discovery, store, t), composer);
                        Function2 body$iv = ComposableLambdas.composableLambda(2060507011, new PairWithPinButton(t, pendingTrust$delegate, 0), composer);
                        Function2 actions$iv = ComposableLambdas.composableLambda(2089818694, new TrustDialogText(t, 0), composer);
                        DialogHost.alertDialog(onDismiss$iv, header$iv, null, body$iv, DialogHost.trustNewIcon, actions$iv, null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                        composer.end(false);
                        break;
                    // requestTrustForHost sets this kind when the host is stored but a non-null
                    // advertised fingerprint differs from the stored one.
                    case FP_CHANGED:
                        composer.startReplaceGroup(418515432);
                        Object it$iv27 = composer.rememberedValue();
                        if (it$iv27 == companion) {
                            it$iv27 = new ClearState(pendingTrust$delegate, 6);
                            composer.updateRememberedValue(it$iv27);
                        }
                        Function0 onDismiss$iv2 = (Function0) it$iv27;
                        Function2 header$iv2 = ComposableLambdas.composableLambda(-578913160, new PairWithPinButton(t, pendingTrust$delegate, 1), composer);
                        Function2 actions$iv2 = ComposableLambdas.composableLambda(1020235898, new CancelButton(pendingTrust$delegate, 3), composer);
                        Function2 body$iv2 = ComposableLambdas.composableLambda(-876007811, new TrustDialogText(t, 1), composer);
                        DialogHost.alertDialog(onDismiss$iv2, header$iv2, null, actions$iv2, DialogHost.fpChangedIcon, body$iv2, null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                        composer.end(false);
                        break;
                    // This kind is used for an unknown host with no advertisement, or one that
                    // requires pairing. Its header content is the only trust dialog content here
                    // that receives pendingRequest$delegate.
                    case REQUEST_ACCESS:
                        composer.startReplaceGroup(418551608);
                        Object it$iv28 = composer.rememberedValue();
                        if (it$iv28 == companion) {
                            it$iv28 = new ClearState(pendingTrust$delegate, 13);
                            composer.updateRememberedValue(it$iv28);
                        }
                        Function0 onDismiss$iv3 = (Function0) it$iv28;
                        Function2 header$iv3 = ComposableLambdas.composableLambda(144377273, new RequestAccessContent(defaultSignaling, defaultStun, defaultMoq, scope, onCancel, pendingTrust$delegate, identity$delegate, status$delegate, pendingRequest$delegate, connecting$delegate, knownHosts$delegate, spec, context, discovery, store, t), composer);
                        Function2 actions$iv3 = ComposableLambdas.composableLambda(1743526331, new PairWithPinButton(t, pendingTrust$delegate, 2), composer);
                        Function2 body$iv3 = ComposableLambdas.composableLambda(-152717378, new TrustDialogText(t, 2), composer);
                        DialogHost.alertDialog(onDismiss$iv3, header$iv3, null, actions$iv3, DialogHost.requestAccessIcon, body$iv3, null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                        composer.end(false);
                        break;
                    case PAIR:
                        composer.startReplaceGroup(91397879);
                        // These four holders are keyed on t. Each new PendingTrust resets the PIN
                        // to empty, the device name to Build.MODEL (or "Android" when that is
                        // null), submitting to false and the inline error to null.
                        boolean invalid$iv5 = composer.changed(t);
                        Object it$iv29 = composer.rememberedValue();
                        if (invalid$iv5 || it$iv29 == companion) {
                            it$iv29 = MutableStateFactory.mutableStateOf("");
                            composer.updateRememberedValue(it$iv29);
                        }
                        MutableValue pinInput$delegate = (MutableValue) it$iv29;
                        boolean invalid$iv6 = composer.changed(t);
                        Object it$iv30 = composer.rememberedValue();
                        if (invalid$iv6 || it$iv30 == companion) {
                            String str = Build.MODEL;
                            it$iv30 = MutableStateFactory.mutableStateOf(str == null ? "Android" : str);
                            composer.updateRememberedValue(it$iv30);
                        }
                        MutableValue deviceName$delegate = (MutableValue) it$iv30;
                        boolean invalid$iv7 = composer.changed(t);
                        Object it$iv31 = composer.rememberedValue();
                        if (invalid$iv7 || it$iv31 == companion) {
                            it$iv31 = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(it$iv31);
                        }
                        MutableValue submitting$delegate = (MutableValue) it$iv31;
                        boolean invalid$iv8 = composer.changed(t);
                        Object it$iv32 = composer.rememberedValue();
                        if (invalid$iv8 || it$iv32 == companion) {
                            it$iv32 = MutableStateFactory.mutableStateOf(null);
                            composer.updateRememberedValue(it$iv32);
                        }
                        MutableValue inlineError$delegate = (MutableValue) it$iv32;
                        // The dismiss callback is rebuilt only when the submitting holder is a
                        // different instance. It receives submitting together with pendingTrust.
                        boolean invalid$iv9 = composer.changed(submitting$delegate);
                        Object it$iv33 = composer.rememberedValue();
                        if (invalid$iv9 || it$iv33 == companion) {
                            it$iv33 = new PairDialogDismiss(9, submitting$delegate, pendingTrust$delegate);
                            composer.updateRememberedValue(it$iv33);
                        }
                        Function0 onDismiss$iv4 = (Function0) it$iv33;
                        Function2 header$iv4 = ComposableLambdas.composableLambda(867667706, new PairingScreen(defaultSignaling, defaultStun, defaultMoq, scope, onCancel, submitting$delegate, inlineError$delegate, pinInput$delegate, deviceName$delegate, identity$delegate, knownHosts$delegate, pendingTrust$delegate, status$delegate, connecting$delegate, spec, context, discovery, store, t), composer);
                        Function2 actions$iv4 = ComposableLambdas.composableLambda(-1828150532, new DialogCallback(1, submitting$delegate, pendingTrust$delegate), composer);
                        Function2 body$iv4 = ComposableLambdas.composableLambda(570573055, new PairForm(pinInput$delegate, deviceName$delegate, inlineError$delegate, 2), composer);
                        DialogHost.alertDialog(onDismiss$iv4, header$iv4, null, actions$iv4, DialogHost.pairIcon, body$iv4, null, 0L, 0L, 0L, 0L, null, composer, 1772592);
                        composer.end(false);
                        break;
                    // Any other kind closes its group and then throws
                    // NoWhenBranchMatchedException.
                    default:
                        composer.startReplaceGroup(418478787);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                }
                composer.end(false);
            }
            // While a request is pending, a waiting dialog is shown. The dismiss callback and the
            // confirm button get the same four values and are rebuilt when inProgress or discovery
            // changes.
            ConnectionFlags inProgress = (ConnectionFlags) pendingRequest$delegate.getValue();
            if (inProgress == null) {
                composer.startReplaceGroup(-2092013608);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2092013607);
                boolean invalid$iv10 = composer.changedInstance(inProgress) | composer.changedInstance(discovery);
                Object it$iv34 = composer.rememberedValue();
                if (invalid$iv10 || it$iv34 == companion) {
                    it$iv34 = new CancelRequest(inProgress, discovery, pendingRequest$delegate, connecting$delegate, 0);
                    composer.updateRememberedValue(it$iv34);
                }
                DialogHost.alertDialog((Function0) it$iv34, DialogHost.pendingRequestConfirm, null, ComposableLambdas.composableLambda(641052463, new CancelRequestButton(inProgress, discovery, pendingRequest$delegate, connecting$delegate), composer), DialogHost.pendingRequestIcon, ComposableLambdas.composableLambda(-533542030, new WaitingText(3, inProgress), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592);
                composer.end(false);
            }
            KnownHost known = (KnownHost) inspectedKnownHost$delegate.getValue();
            if (known == null) {
                composer.startReplaceGroup(-2090334338);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2090334337);
                // The name text is reset to known.getName() whenever a different host is
                // inspected, so an unsaved edit does not carry over to the next host.
                boolean invalid$iv11 = composer.changed(known);
                Object it$iv35 = composer.rememberedValue();
                if (invalid$iv11 || it$iv35 == companion) {
                    it$iv35 = MutableStateFactory.mutableStateOf(known.getName());
                    composer.updateRememberedValue(it$iv35);
                }
                MutableValue knownHostName$delegate = (MutableValue) it$iv35;
                Object it$iv36 = composer.rememberedValue();
                if (it$iv36 == companion) {
                    it$iv36 = new ClearState(inspectedKnownHost$delegate, 3);
                    composer.updateRememberedValue(it$iv36);
                }
                Function0 onDismiss$iv5 = (Function0) it$iv36;
                // The header content receives store, the host, the edited name and both the
                // knownHosts and inspected holders.
                Function2 header$iv5 = ComposableLambdas.composableLambda(-771140651, new SaveHostNameButton(store, known, knownHostName$delegate, knownHosts$delegate, inspectedKnownHost$delegate), composer);
                Function2 actions$iv5 = ComposableLambdas.composableLambda(-200868845, new CancelButton(inspectedKnownHost$delegate, 2), composer);
                Function2 body$iv5 = ComposableLambdas.composableLambda(654538864, new DialogCallback(2, knownHostName$delegate, known), composer);
                DialogHost.alertDialog(onDismiss$iv5, header$iv5, null, actions$iv5, DialogHost.knownHostIcon, body$iv5, null, 0L, 0L, 0L, 0L, null, composer, 1772598);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a block built from the same $changed, spec and
        // onCancel, so this function can run again with its original arguments.
        ScopeHolder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DialogCallback($changed, 3, spec, onCancel);
        }
    }

    /**
     * Bits 32768 and 65536 of defaultsMask replace advertised and hostNameHint with null. The name
     * shown is, in order: the stored name, the advertised name, the trimmed non-empty hint, or the
     * raw host string. The decision has four outcomes. A known host whose fingerprint is absent or
     * matching is connected at once. A known host with a different fingerprint gives FP_CHANGED.
     * An unknown host with no advertisement or required pairing gives REQUEST_ACCESS. Any other
     * unknown host gives TRUST_NEW.
     */
    public static void requestTrustForHost(KnownHostStore store, HostDiscovery discovery, CoroutineScope scope, MutableValue identity$delegate, MutableValue status$delegate, MutableValue connecting$delegate, Context context, HostSpec spec, ResultSink onCancel, int defaultSignaling, int defaultStun, int defaultMoq, MutableValue pendingTrust$delegate, String host, int port, DiscoveredHost advertised, String hostNameHint, int defaultsMask) {
        DiscoveredHost advertised2 = (defaultsMask & 32768) != 0 ? null : advertised;
        String hostNameHint2 = (defaultsMask & 65536) != 0 ? null : hostNameHint;
        // The lookup uses host and port only; the fingerprint is checked afterwards.
        KnownHost known = store.get(host, port);
        String candidateFp = advertised2 != null ? advertised2.getFingerprint() : null;
        String candidateFingerprint = candidateFp != null ? candidateFp.toLowerCase(Locale.ROOT) : null;
        String knownName = known != null ? known.getName() : null;
        String hostNameHint3;
        if (knownName != null) {
            hostNameHint3 = knownName;
        } else if (advertised2 != null) {
            hostNameHint3 = advertised2.getName();
        } else {
            String trim = null;
            if (hostNameHint2 != null) {
                // For example, a hint of "  Desk  " becomes "Desk", while a blank hint such as "
                // " falls back to host.
                String trimmed = StringsKt.trim(hostNameHint2).toString();
                if (trimmed != null && trimmed.length() > 0) {
                    trim = trimmed;
                }
            }
            hostNameHint3 = trim == null ? host : trim;
        }
        // For example, a stored fpHex "ab12" with an advertised "AB12" lowercases to a match and
        // connects. A null candidate also connects, using the stored name and fingerprint.
        if (known != null && (candidateFingerprint == null || candidateFingerprint.equals(known.getFpHex()))) {
            connectToHost(discovery, scope, identity$delegate, status$delegate, connecting$delegate, context, spec, store, onCancel, defaultSignaling, defaultStun, defaultMoq, host, port, known.getName(), known.getFpHex());
        } else if (known != null) {
            // Reaching this line means the candidate is non-null and differs from the stored
            // value. The dialog shows the stored name, not the hint.
            pendingTrust$delegate.setValue(new PendingTrust(host, port, known.getName(), candidateFingerprint, PendingTrust.Kind.FP_CHANGED));
        } else if (advertised2 == null || advertised2.getPairingRequired()) {
            // The candidate is null here whenever there is no advertisement.
            pendingTrust$delegate.setValue(new PendingTrust(host, port, hostNameHint3, candidateFingerprint, PendingTrust.Kind.REQUEST_ACCESS));
        } else {
            // The fingerprint here is the advertised value as given, not the lowercased candidate.
            pendingTrust$delegate.setValue(new PendingTrust(host, port, hostNameHint3, advertised2.getFingerprint(), PendingTrust.Kind.TRUST_NEW));
        }
    }

    /**
     * The identity is read once and passed to ConnectJob. advertisedName and expectedFpHex go to
     * the job unchanged.
     */
    public static final void connectToHost(HostDiscovery discovery, CoroutineScope scope, MutableValue identity$delegate, MutableValue status$delegate, MutableValue connecting$delegate, Context context, HostSpec spec, KnownHostStore store, ResultSink onCancel, int defaultSignaling, int defaultStun, int defaultMoq, String host, int port, String advertisedName, String expectedFpHex) {
        ClientIdentity ident = (ClientIdentity) identity$delegate.getValue();
        // Without an identity, only status changes. The connecting flag and discovery are left as
        // they were.
        if (ident == null) {
            status$delegate.setValue("Identity not ready yet — try again in a moment");
            return;
        }
        writeBoolean(connecting$delegate, true);
        status$delegate.setValue("Connecting to " + host + ":" + port + "…");
        // Discovery is stopped after the flag and status are set and before the job is launched.
        discovery.stop();
        DialogHost.launch(scope, null, new ConnectJob(context, spec, expectedFpHex, store, host, port, advertisedName, onCancel, discovery, defaultSignaling, defaultStun, defaultMoq, ident, connecting$delegate, status$delegate, null), 3);
    }

    /**
     * This unboxes the holder's value. A null value throws NullPointerException, and a non-Boolean
     * value throws ClassCastException.
     */
    public static final boolean readBoolean(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    /**
     * The value is boxed with Boolean.valueOf before it is stored in the holder.
     */
    public static final void writeBoolean(MutableValue $this$writeBoolean, boolean value) {
        $this$writeBoolean.setValue(Boolean.valueOf(value));
    }
}
