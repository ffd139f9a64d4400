/*
 * Checks that FileLineReader.readFile on a file that does not exist throws an unchecked exception
 * whose message contains the file's path.
 */
package com.quavira.text_file_utilities;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileLineReaderTest
{
    @TempDir
    Path folder;

    @Test
    void missingFileFailsNamingThePath()
    {
        // The file is resolved in the temp folder but never created.
        File missingFile = folder.resolve("missing.txt").toFile();

        RuntimeException exception = assertThrows(RuntimeException.class, () -> new FileLineReader(missingFile).readFile());

        assertTrue(exception.getMessage().contains(missingFile.toString()));
    }
}
