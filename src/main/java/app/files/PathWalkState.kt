package app.files

import java.nio.file.FileSystemException
import java.nio.file.Path

class PathWalkState(private val maxErrors: Int = 64) {
    /** The total count of errors */
    var errorCount = 0
        private set

    /** The current path. Note, it is mutable! Do not hand out this instance to the callers. */
    var currentPath: Path? = null

    /**
     * A list of exceptions to track, and then be able to re-hand them over to our caller.
     */
    val errors = mutableListOf<Exception>()

    /** Add the exception and properly construct it using our current path if necessary. */
    fun addError(exception: Exception) {
        // Counted before the cap check, so errorCount keeps rising after errors stops growing at
        // maxErrors entries.
        errorCount += 1

        // skip the operation if we would otherwise exceed our maximum error count.
        if (errors.size < maxErrors) {
            // wrap the error in a filesystem exception that carries the current path
            val reifiedException = when {
                currentPath != null -> {
                    FileSystemApiGuard.check()
                    FileSystemException(currentPath.toString()).initCause(exception) as FileSystemException
                }
                else -> exception  // pass-through if there is no current path.
            }

            errors += reifiedException
        }
    }

    fun enterPath(name: Path) {
        // With no current path this stays null, so the walk root has to be assigned to currentPath
        // directly.
        currentPath = currentPath?.resolve(name)
    }

    fun leavePath(name: Path) {
        // Leaving has to mirror entering: name must be the last segment of currentPath.
        require(name == currentPath?.fileName)
        currentPath = currentPath?.parent
    }
}
