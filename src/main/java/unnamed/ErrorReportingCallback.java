/*
 * Handles the outcome of a call made for some API object and reports only failures, labelling each
 * with the API class name selected by id. Successful results are ignored, and every path returns
 * Unit. Ids 0 to 5 belong to geocoding classes and pass the extracted exception to
 * GeocodingErrorReporter. Ids 6 to 28, plus any id outside the known range, belong to WebView
 * classes and pass the whole Result to WebViewErrorReporter. The parent object is forwarded
 * unchanged to either reporter.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports a failed result, tagged with the name of the API class it belongs to.
 */
public final class ErrorReportingCallback implements Function1<Object, Object> {
    /**
     * Passed to the reporter as its context object. This class never reads or calls it.
     */
    public final Object parent;

    /**
     * Selects the class label. Only 0 to 28 have dedicated branches, and any other value reaches
     * the default branch.
     */
    public final int id;

    public ErrorReportingCallback(int id, Object parent) {
        this.id = id;
        this.parent = parent;
    }

    @Override
    public final Object invoke(Object object) {
        Object target = this.parent;
        // The argument must be a Result, otherwise the cast throws ClassCastException before any
        // reporting.
        Result result = (Result) object;
        // unbox_impl yields the raw inline value, which is either the success value or a failure
        // wrapper. The isFailure_impl and exceptionOrNull_impl helpers inspect that raw value
        // rather than the Result.
        Object value = result.unbox_impl();
        // Example: id 22 with a failed result reports under "WebView". Id 3 with a failed result
        // reports under "GeocodeListener" with the throwable. Any id with a successful result
        // returns Unit and reports nothing.
        switch (id) {
            // Ids such as 29 or -1 land here and are labelled "CustomViewCallback".
            default: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                // The WebView group hands over the boxed Result, not the throwable, so extracting
                // the failure is the reporter's job.
                WebViewErrorReporter.report(result, "CustomViewCallback", target);
                return Unit.INSTANCE;
            }
            case 28: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "PermissionRequest", target);
                return Unit.INSTANCE;
            }
            case 27: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "FileChooserParams", target);
                return Unit.INSTANCE;
            }
            case 26: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "WebStorage", target);
                return Unit.INSTANCE;
            }
            case 25: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "FlutterAssetManager", target);
                return Unit.INSTANCE;
            }
            case 24: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                // Each WebView-group branch differs only in its label. Adding an id means adding a
                // case with its own early return, or it falls into the default label.
                WebViewErrorReporter.report(result, "WebViewClient", target);
                return Unit.INSTANCE;
            }
            case 23: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "WebSettings", target);
                return Unit.INSTANCE;
            }
            case 22: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "WebView", target);
                return Unit.INSTANCE;
            }
            case 21: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "CookieManager", target);
                return Unit.INSTANCE;
            }
            case 20: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "ConsoleMessage", target);
                return Unit.INSTANCE;
            }
            case 19: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "WebViewPoint", target);
                return Unit.INSTANCE;
            }
            case 18: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "WebResourceError", target);
                return Unit.INSTANCE;
            }
            case 17: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                // Several labels are close in meaning, such as "Certificate", "SslCertificate" and
                // "X509Certificate" at ids 17, 15 and 11, so changing an id's number silently
                // changes which name is reported.
                WebViewErrorReporter.report(result, "Certificate", target);
                return Unit.INSTANCE;
            }
            case 16: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "WebResourceRequest", target);
                return Unit.INSTANCE;
            }
            case 15: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "SslCertificate", target);
                return Unit.INSTANCE;
            }
            case 14: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "SslCertificateDName", target);
                return Unit.INSTANCE;
            }
            case 13: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "SslError", target);
                return Unit.INSTANCE;
            }
            case 12: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "SslErrorHandler", target);
                return Unit.INSTANCE;
            }
            case 11: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "X509Certificate", target);
                return Unit.INSTANCE;
            }
            case 10: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "PrivateKey", target);
                return Unit.INSTANCE;
            }
            case 9: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "ClientCertRequest", target);
                return Unit.INSTANCE;
            }
            // Id 8 is "AndroidMessage", the last WebView-group id before the numbering reaches the
            // geocoding group.
            case 8: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "AndroidMessage", target);
                return Unit.INSTANCE;
            }
            case 7: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "HttpAuthHandler", target);
                return Unit.INSTANCE;
            }
            case 6: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                WebViewErrorReporter.report(result, "WebResourceResponse", target);
                return Unit.INSTANCE;
            }
            // From id 5 down, the geocoding reporter is used. Its argument order differs: label
            // first, then target, then the throwable.
            case 5: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                // Because isFailure_impl was checked first, exceptionOrNull_impl returns a
                // non-null throwable here.
                GeocodingErrorReporter.report("Locale", target, Result.exceptionOrNull_impl(value));
                return Unit.INSTANCE;
            }
            case 4: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                GeocodingErrorReporter.report("Geocoder", target, Result.exceptionOrNull_impl(value));
                return Unit.INSTANCE;
            }
            case 3: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                GeocodingErrorReporter.report("GeocodeListener", target, Result.exceptionOrNull_impl(value));
                return Unit.INSTANCE;
            }
            case 2: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                GeocodingErrorReporter.report("Build", target, Result.exceptionOrNull_impl(value));
                return Unit.INSTANCE;
            }
            case 1: {
                if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
                GeocodingErrorReporter.report("GeographicBounds", target, Result.exceptionOrNull_impl(value));
                return Unit.INSTANCE;
            }
            // Id 0 has no body and falls out of the switch to the shared code below. This is the
            // only id that reaches it, because every other branch returns.
            case 0:
        }
        if (!Result.isFailure_impl(value)) return Unit.INSTANCE;
        // Id 0 reports under "Address", using the same geocoding reporter and argument order as
        // ids 1 to 5.
        GeocodingErrorReporter.report("Address", target, Result.exceptionOrNull_impl(value));
        return Unit.INSTANCE;
    }
}
