/*
 * Opens a UTF-8 PrintWriter on a file, creating the file or truncating it to empty. An
 * IOException, such as one for a missing directory, becomes a RuntimeException that names the
 * file.
 */
package com.quavira.text_file_utilities;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;

public class PrintWriterFactory
{
    public PrintWriter createFromFile(File file)
    {
        try
        {
            return new PrintWriter(file, StandardCharsets.UTF_8);
        }
        catch(IOException e)
        {
            throw new RuntimeException("File does not exist or cannot be created: " + file);
        }
    }
}
