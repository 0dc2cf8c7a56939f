package app.scan3;

/**
 * The xCrash library's part of BackgroundTask (kinds other than 0: R8 merged an xCrash timer
 * task into it), moved here unchanged. Left out of the build: xcrash is not served.
 */
final class BackgroundTaskLibraryParts {
    static void run(Object o) {
                xcrash.f_2 runnable = (xcrash.f_2) o;

                runnable.c();
    }
}
