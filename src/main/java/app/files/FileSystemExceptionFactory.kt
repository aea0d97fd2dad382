package app.files

import java.nio.file.FileSystemException

object FileSystemExceptionFactory {
    fun create(path: String): FileSystemException = FileSystemException(path)
}
