package app.files

import android.os.Build

/** java.nio.file, which FileSystemException belongs to, is there from API level 26 on. */
object FileSystemApiGuard {
    fun check() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            throw UnsupportedOperationException("java.nio.file needs API level 26")
        }
    }
}
