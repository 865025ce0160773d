/*
 * Checks that Base64Util writes the decoded bytes of a PNG data URI to root/folder/name.png and
 * can read the file back. It also checks how files and a blank folder are named. Path escapes and
 * non-image data must be refused with an empty string. The last test takes the root folder from a
 * classpath properties file.
 */
package com.dalsalin.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Base64UtilTest {
    private static final String PAYLOAD =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
    private static final String PNG = "data:image/png;base64," + PAYLOAD;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void writeImgByPathWritesDecodedImageAndReadsBack() throws Exception {
        String root = tmp.getRoot().getPath();
        String path = Base64Util.writeImgByPath(root, "cover", "name", PNG);
        assertEquals(new File(root, "cover/name.png").getPath(), path);
        assertArrayEquals(Base64.getDecoder().decode(PAYLOAD), Files.readAllBytes(new File(path).toPath()));
        // Encoding the written file again yields the original data URI, prefix included.
        assertEquals(PNG, Base64Util.imgToBase64(path));
    }

    @Test
    public void writeImgByPathNamesFiles() {
        String root = tmp.getRoot().getPath();
        assertEquals(new File(root, "cover/cover.png").getPath(), Base64Util.writeImgByPath(root, "cover", "cover.png", PNG));
        // A name already ending in .png is not suffixed twice, and a blank folder falls back to
        // default.
        assertEquals(new File(root, "default/name.png").getPath(), Base64Util.writeImgByPath(root, " ", "name", PNG));
    }

    @Test
    public void writeImgByPathRefusesEscapesAndNonImages() throws Exception {
        File root = tmp.newFolder("root");
        assertEquals("", Base64Util.writeImgByPath(root.getPath(), "../out", "name", PNG));
        assertEquals("", Base64Util.writeImgByPath(root.getPath(), "cover", "../../out", PNG));
        assertEquals("", Base64Util.writeImgByPath(root.getPath(), "cover", "name", "data:text/plain;base64,aGk="));
        // When the input is refused, nothing may be created outside root or inside it.
        assertFalse(new File(tmp.getRoot(), "out").exists());
        assertFalse(new File(tmp.getRoot(), "out.png").exists());
        assertFalse(new File(root, "cover/name.png").exists());
    }

    @Test
    public void writeImgByPropertiesReadsFolderFromClasspath() {
        // Expects the test resource to set IMG_PATH to target/test-img, a path relative to the
        // working directory.
        String path = Base64Util.writeImgByProperties("/config/clouddisk.properties", "IMG_PATH", "cover", "props", PNG);
        assertEquals(new File("target/test-img/cover/props.png").getPath(), path);
        assertTrue(new File(path).isFile());
    }
}
