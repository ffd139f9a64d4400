package com.quavira.text_file_utilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;

public class PrintWriterFactory
{
    /**
     * Creates or truncates the file. A path that cannot be opened becomes an unchecked exception.
     */
    public PrintWriter createFromFile(File file)
    {
        try
        {
            return new PrintWriter(file);
        }
        catch(FileNotFoundException e)
        {
            throw new RuntimeException("File does not exist or cannot be created: " + file);
        }
    }
}
