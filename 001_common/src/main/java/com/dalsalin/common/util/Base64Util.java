package com.dalsalin.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Base64;
import java.util.Properties;
import java.util.regex.Pattern;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns base64 image data URIs into files, and turns files back into data URIs. The writers narrow
 * step by step. writeImgByProperties reads a root folder from a classpath properties file.
 * writeImgByPath adds a category subfolder and checks that it stays under that root. writeImg
 * picks the file extension and checks both the folder and that the file stays inside it. The
 * private base64ToImg then creates the file and hands a stream to the stream-level decoder.
 * IOExceptions raised along this chain reach callers of writeImgByPath as an empty string. All
 * members are static and share only the logger and the header pattern.
 */
public class Base64Util {
    private final static Logger logger = LoggerFactory.getLogger(Base64Util.class);
    /* 判断是否是base64图片的格式 */
    private static final String base64Pattern = "^(data:image/)[A-Za-z]+(;base64,)";

    /**
     * 调用jdk函数把base64写入输出流
     *
     * @param imgStr 数据格式 data:image/png;base64,iVBORw0KGgo...
     * @param out    输出流
     */
    public static boolean base64ToImg(String imgStr, OutputStream out) {
        // Blank input writes nothing and returns before the close below, so in that case the
        // stream is left open.
        if (StringUtils.isBlank(imgStr)) {
            return false;
        }

        // The anchored pattern strips only a leading header such as "data:image/png;base64,",
        // leaving the payload. "==" padding is also dropped; the decoder accepts unpadded input.
        imgStr = imgStr.replaceAll(base64Pattern, "").replace("==", "");
        // The MIME decoder skips characters outside the base64 alphabet, so line breaks inside the
        // payload do not make decoding fail.
        Base64.Decoder decoder = Base64.getMimeDecoder();
        try {
            // 解密
            byte[] b = decoder.decode(imgStr);
            // 处理数据
            for (int i = 0; i < b.length; ++i) {
                if (b[i] < 0) {
                    b[i] += 256;
                }
            }
            // 写入数据
            out.write(b);
            out.flush();
            // The stream is closed here even though the caller opened it, so the caller must not
            // write to it after this returns.
            out.close();
            return true;
        } catch (Exception e) {
            // Malformed input and write errors both end here; they are logged at debug level only
            // and give false.
            logger.debug("base64ToImg - e:" + e);
            return false;
        }
    }

    /**
     * Accepts text that starts with "data:image/" and contains "base64" somewhere. Pattern.matches
     * needs the whole string to fit the header pattern, so a bare header such as
     * "data:image/png;base64," with no payload after it is refused.
     */
    public static boolean isBase64Image(String data) {
        final String base64Prefix = "data:image/";
        final String base64Str = "base64";
        if (StringUtils.isBlank(data) || !data.startsWith(base64Prefix) || !data.contains(base64Str)
                || Pattern.matches(base64Pattern, data)) {
            logger.debug("isBase64Image -> data = " + data);
            return false;
        }

        return true;
    }

    /**
     * 返回文件绝对路径，需要设置读取文件权限
     *
     * @param base64    base64
     * @param directory 完整的路径
     * @param fileName  带后缀的文件名
     * @throws IOException
     */
    public static String writeImg(String base64, String directory, String fileName)
            throws IOException {
        // Returns "" for input that is not a base64 image or has no directory; problems with the
        // folder or the path are thrown as IOException instead.
        String filePath = "";
        if (!isBase64Image(base64) || StringUtils.isBlank(directory)) {
            return filePath;
        }

        // A blank name becomes "default", which has no extension, so the extension then comes from
        // the data header.
        if (StringUtils.isBlank(fileName)) {
            fileName = "default";
        }
        final String semicolon = ";";
        final String period = ".";
        String fileSeparator = File.separator;
        String fileExtension;
        // The name's own extension wins, lower-cased, so "photo.JPG" gives "jpg". Only a name
        // without an extension takes the type from the header.
        if (StringUtils.isBlank(fileExtension = FilenameUtils.getExtension(fileName).toLowerCase())) {
            // indexOf runs on the whole string, but isBase64Image guarantees the "data:image/"
            // prefix, so the first '/' is at index 10 in both the string and its first segment.
            // Example: "data:image/png;base64,..." splits at ';' into "data:image/png", and
            // substring(11) gives "png".
            fileExtension = base64.split(semicolon)[0].substring(base64.indexOf('/') + 1);
        }
        if (!fileExtension.startsWith(period)) {
            // A dot is prefixed, so "png" becomes ".png"; the name without its own extension is
            // joined with this extension.
            fileExtension = period + fileExtension;
        }

        // An existing path must be a writable directory. A missing one is not created here; only
        // its parent chain is. The directory itself is made later, when base64ToImg creates the
        // parent of the output file.
        File file = new File(directory);
        if (file.exists()) {
            if (file.isDirectory()) {
                if (!file.canWrite()) {
                    throw new IOException("Directory '" + directory + "' cannot be written to");
                }
            } else {
                throw new IOException("File '" + directory + "' exists but is not a directory");
            }
        } else {
            File parent = file.getParentFile();
            if (parent != null) {
                if (!parent.exists() && !parent.mkdirs()) {
                    throw new IOException("Directory '" + directory + "' could not be created");
                }
            }
        }

        // Example: directory "/img/cover" and name "photo.JPG" give "/img/cover" + separator +
        // "photo" + ".jpg".
        filePath = directory + fileSeparator + FilenameUtils.removeExtension(fileName) + fileExtension;
        // The canonical check refuses names that climb out with "..": fileName "../x" becomes
        // "/img/cover/../x.png", which resolves to "/img/x.png" and lies outside the directory.
        if (!isWithinFolder(directory + fileSeparator, filePath)) {
            throw new IOException("File '" + filePath + "' is outside of directory '" + directory + "'");
        }
        // The path is returned only when the image was decoded and written, else "".
        return base64ToImg(base64, filePath) ? filePath : "";
    }

    public static String writeImgByPath(String absoluteFolderPath, String categoryFolder, String fileName,
            String base64Img) {
        String fileSeparator = File.separator;
        // A blank category becomes the "default" subfolder.
        if (StringUtils.isBlank(categoryFolder)) {
            categoryFolder = "default";
        }
        String fullFolder = absoluteFolderPath + fileSeparator + categoryFolder;
        String fullPath = "";
        try {
            // The category joined to the root must still resolve inside the root, so a category
            // such as "../other" is refused before any file work.
            if (!isWithinFolder(absoluteFolderPath + fileSeparator, fullFolder)) {
                throw new IOException("Directory '" + fullFolder + "' is outside of '" + absoluteFolderPath + "'");
            }
            fullPath = writeImg(base64Img, fullFolder, fileName);
        } catch (IOException e) {
            // An IOException from these checks or from the write is logged at debug level, and the
            // caller gets "", the same value writeImg returns for invalid data.
            logger.debug("Base64Util -> writeImgByPath - filePath = " + fullPath + ", e : " + e);
            return "";
        }

        return fullPath;
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes "." and ".." and follows symbolic
     * links, then compares them by string prefix.
     */
    private static boolean isWithinFolder(String folderPath, String path) throws IOException {
        String base = new File(folderPath).getCanonicalPath();
        String target = new File(path).getCanonicalPath();
        // The added separator keeps a sibling such as "/img/cover2" from passing as inside
        // "/img/cover".
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return target.startsWith(base);
    }

    public static String writeImgByProperties(String propertiesPath, String propertiesKey,
            String categoryFolder, String fileName, String base64Img) {
        // The root folder is the value stored under propertiesKey in the given classpath
        // properties file. It is passed to writeImgByPath as it comes back, whether empty or null.
        String path = readProperties(propertiesPath, propertiesKey);
        return writeImgByPath(path, categoryFolder, fileName, base64Img);
    }

    public static String readProperties(String path, String name) {
        String value = "";
        // With one argument, isNoneBlank is true only for a non-blank value, so a blank key or a
        // blank path returns "" without reading anything.
        if (!StringUtils.isNoneBlank(name) || !StringUtils.isNoneBlank(path)) {
            return value;
        }
        Properties dbProps = new Properties();
        // getResourceAsStream looks the path up on the classpath. A leading '/' makes it absolute;
        // otherwise it is relative to this class's package.
        try (InputStream in = Base64Util.class.getResourceAsStream(path)) {
            dbProps.load(in);
        } catch (IOException e) {
            // An IOException while loading is printed, and the lookup below then runs on whatever
            // was loaded.
            e.printStackTrace();
        }
        // getProperty gives null when the key is absent, so callers may receive null rather than
        // "".
        value = dbProps.getProperty(name);
        return value;
    }

    /**
     * Returns the image subtype from the data header without a leading dot, e.g. "jpeg" for
     * "data:image/jpeg;base64,...". Input that is blank or not a base64 image gives "". The cut
     * uses the same offset as in writeImg.
     */
    static String getBase64ImgFileExtension(String base64) {
        String fileExtension = "";
        if (StringUtils.isBlank(base64) || !isBase64Image(base64)) {
            logger.debug("getBase64ImgFileExtension -> base64 为空或者不是 base64图片格式， base64 = " + base64);
            return fileExtension;
        }

        final String semicolon = ";";
        fileExtension = base64.split(semicolon)[0].substring(base64.indexOf('/') + 1);

        return fileExtension;
    }

    /**
     * Reads the whole file into memory and wraps its base64 text in a data URI whose subtype is
     * the file's extension as written, so "a.png" gives "data:image/png;base64,...".
     */
    static String imgToBase64(String filePath) {
        String fileExtension = FilenameUtils.getExtension(filePath);
        // A file that cannot be read gives no data, so the result is "".
        byte[] data = new byte[0];
        // 读取图片字节数组
        try (InputStream in = new FileInputStream(filePath)) {
            data = new byte[in.available()];
            in.read(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 对字节数组Base64编码
        Base64.Encoder encoder = Base64.getEncoder();
        // The basic encoder inserts no line breaks, so the result fits on one data-URI line.
        String result = encoder.encodeToString(data).replace(System.getProperty("line.separator", "\n"), "");

        // The header is added only to a non-empty encoding, so an empty file also yields "" rather
        // than a header with no payload.
        return StringUtils.isEmpty(result) ? result : "data:image/" + fileExtension + ";base64," + result;
    }

    /**
     * 填写文件的绝对路径
     *
     * @param base64   base64
     * @param filePath 完整的文件路径
     * @throws IOException
     */
    private static boolean base64ToImg(String base64, String filePath) throws IOException {
        // Invalid image data or a blank path gives false before any file is touched.
        if (!isBase64Image(base64) || StringUtils.isBlank(filePath)) {
            return false;
        }
        File outFile = new File(filePath);
        // An existing file is overwritten only if it is a regular, writable file; a directory at
        // that path is an error.
        if (outFile.exists()) {
            if (outFile.isDirectory()) {
                throw new IOException("File '" + outFile + "' exists but is a directory");
            }

            if (!outFile.canWrite()) {
                throw new IOException("File '" + outFile + "' cannot be written to");
            }
        } else {
            // For a new file, the missing parent folders are created first; this is where
            // writeImg's target directory comes into being.
            File parent = outFile.getParentFile();
            if (parent != null) {
                if (!parent.exists() && !parent.mkdirs()) {
                    throw new IOException("Directory '" + outFile + "' could not be created");
                }
            }

            // createNewFile returns false if the file appeared in the meantime, and that case is
            // reported as an error.
            if (!outFile.createNewFile()) {
                throw new IOException("File '" + outFile + "' could not be created");
            }
        }

        // The stream opened here is closed when the write ends, whether it succeeds or not.
        try (OutputStream outputStream = new FileOutputStream(outFile)) {
            // Opening a FileOutputStream truncates an existing file, so its old content is gone
            // before decoding starts.
            return base64ToImg(base64, outputStream);
        }
    }

    /**
     * Demo run that writes the embedded sample under absolutePath, in the "folder" subfolder, as
     * "name.png", with the extension taken from the png header. It then prints the path, or an
     * empty line on failure.
     */
    public static void main(String[] args) {
        String propertiesPath = "/config/clouddisk.properties";
        String propertiesName = "IMG_PATH";
        String absolutePath = "/Users/demo/Pictures/test/clouddisk/upload/cover/img";
        String folder = "folder";
        String fileName = "name";
        String testBase64 = "data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAACgAAAAoCAYAAACM/rhtAAAAGXRFWHRTb2Z0d2FyZQBBZG9iZSBJbWFnZVJlYWR5ccllPAAAA3ZpVFh0WE1MOmNvbS5hZG9iZS54bXAAAAAAADw/eHBhY2tldCBiZWdpbj0i77u/IiBpZD0iVzVNME1wQ2VoaUh6cmVTek5UY3prYzlkIj8+IDx4OnhtcG1ldGEgeG1sbnM6eD0iYWRvYmU6bnM6bWV0YS8iIHg6eG1wdGs9IkFkb2JlIFhNUCBDb3JlIDUuNS1jMDIxIDc5LjE1NTc3MiwgMjAxNC8wMS8xMy0xOTo0NDowMCAgICAgICAgIj4gPHJkZjpSREYgeG1sbnM6cmRmPSJodHRwOi8vd3d3LnczLm9yZy8xOTk5LzAyLzIyLXJkZi1zeW50YXgtbnMjIj4gPHJkZjpEZXNjcmlwdGlvbiByZGY6YWJvdXQ9IiIgeG1sbnM6eG1wTU09Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC9tbS8iIHhtbG5zOnN0UmVmPSJodHRwOi8vbnMuYWRvYmUuY29tL3hhcC8xLjAvc1R5cGUvUmVzb3VyY2VSZWYjIiB4bWxuczp4bXA9Imh0dHA6Ly9ucy5hZG9iZS5jb20veGFwLzEuMC8iIHhtcE1NOk9yaWdpbmFsRG9jdW1lbnRJRD0ieG1wLmRpZDo4YTE5M2ExMS1iNjRjLTBiNGYtODYwZS04OGUxMzllZTJhMTMiIHhtcE1NOkRvY3VtZW50SUQ9InhtcC5kaWQ6N0FCNzMxMDkyMEQxMTFFNjlCMTFDNTcwNEIwMzlERkMiIHhtcE1NOkluc3RhbmNlSUQ9InhtcC5paWQ6N0FCNzMxMDgyMEQxMTFFNjlCMTFDNTcwNEIwMzlERkMiIHhtcDpDcmVhdG9yVG9vbD0iQWRvYmUgUGhvdG9zaG9wIENDIDIwMTQgKFdpbmRvd3MpIj4gPHhtcE1NOkRlcml2ZWRGcm9tIHN0UmVmOmluc3RhbmNlSUQ9InhtcC5paWQ6OGExOTNhMTEtYjY0Yy0wYjRmLTg2MGUtODhlMTM5ZWUyYTEzIiBzdFJlZjpkb2N1bWVudElEPSJ4bXAuZGlkOjhhMTkzYTExLWI2NGMtMGI0Zi04NjBlLTg4ZTEzOWVlMmExMyIvPiA8L3JkZjpEZXNjcmlwdGlvbj4gPC9yZGY6UkRGPiA8L3g6eG1wbWV0YT4gPD94cGFja2V0IGVuZD0iciI/PtVZ88wAAAMpSURBVHjazJnLaxNRFMYnF3WhrYrSRU1VRE2s27YLQZHmXxBsxcdKhKLtqivRiA+66qJipCrixmjdSP8AofWxEGzd16gLNdGVijZujDh+J/mupNNJ55FJ5S+7ZE1bmbJ7Z+pZyxqaUyC7Sz6UrRv+rJqJAJFQmCXFB3YPvIaBjmgSRGFTL4Ru9rzKXb7W3FDOdMWIEGZhT91NeXdKR0RnZxeBIxZSlkk7yFi3xXnFcGckg8m/PlK6KjTSjyqGWkqTRRUJSbIHTSaM1gWjsHYTgb8xbIhvYMbxufsq6DPU1T2K9AVP8bF4qvj1TR9HMRiCWlqKfjlwjdfabbrKCgJmbBmwRhTSnQ7TakMVVKBHNzQhzGbD53SZmKjSB3PjUd6+sGuLJo+DgnyPn5qhwBNqSbmxX+YxBWhmWRPVcqy2Hn8g0M1TqTEcVUzgRh+tNUGvXL1O+rtZGb7IiTeRyYF8BTdlGwvRsbm7jWJ7atqbQg0qEa6kuPI3YHFIgYJYJb54MEZpc0KLpt2UTC7q+q4ndH+f7KIm6AB9TdvrIM4tKRsUXShEyvrB4sTo3MQw1ZNnvhltaAzz4eSzZkBy32X9IhWS/LXvJ8TEg2YidYB8jkNP8lmC89wzjoiHSQ9Sc43OTBv/2Upj7Z4l1xCg0H3aYKO/tp5sOCQg44WwK4okDI1nUe4M/k8hBgY1wUrFbh6qSg8h4QKTGnFq+6m3E/YH0ttxu2tN+PV2D7l4j+x8gXlnMtlVYLH5wd9WsrKtZiORXl8q2/4nedbpl/B7ZbeDdZmzgT9MsDtf7XRxtItOvkPJfS7Lz/bwsYXtlQW7sWX5hmHMMpTHoKcdrNa9QfJ3TWcO1xmZ0X8GaXOA0opwPCxa9Vs5XJ99RcF5JPFG/O8nFPXC9gp2ctMuyLEP8Rf7jt+sumgehvRyEBV9u6M0AyXDcaw5dkbhfu1XYrYSsFH7aCyhxJhHshhrZE4yrBFiQEg2dXzqiEXJYLJm12ug3RKHmAHdiZfAaVUdyA4kTTJrmq5tgI2jAEXxvsLkPRHjSLvSu0W5wTaAe8KMjC8UUXLVAfFIRpUo+cowhUpEPcA87x1Y0GcBWrhA2wLCNXTlJcl6vzLuJZLKlEZfGkdZMWYT+iGK8Q+ybWjmg0IJUQLXtbGuyzjIfCqHVsm8LhH6Ufvn5R7dywQ8/BH1zEvzBNE02ZRlgMp0pNxiYSw2HPjzR2mQIsnaYzMWtckRkMaZa08DY5tm46snoJRYtHN7NDmupPlDk6HbsjVGDyZEGg8p7zSOpa8AFKPGIkyLBAQJxnTnM5TEzJ1GglAhuIMpVKvIGHWSslWHGo5zQlxTPL4YYI84b9oaizjpp1fRq1o0U91LYS9UL5Otut44rnu4dymcVUxMDIB7wC3ZSnYPNQX14Lvui6gDDvsxpBSO7DAZkgyvNsGKXbtqSGcqe8/t+ELFOkk5I+YdUYyBOQWhbQO7DQhFWmU+z5dhXjYTnQakCL4JAdcHWEJ+u1/FdHmh9FVDYhwvj9XVnhrO4mhaczIp6xGwLNu+UHJrsPG7TBsZ3N/Ox8TVRzMpTB6LTdKWNCZWJg7Jv7jN7o6l7Ta0SAkr3EdFqhXa0sHuVtfYRtIeINIwMA0GWbSVwvpbT1Z/BGrj+lw5mGLUcO9EpwIA4mtuPQmpG4qXzL2NZzpo7jbj98Hy+NVF7uOKHv9tlh2YqQx9XfCtkFcGtxsbt1T3xTs4+TTI6QGSWaqUexnK5+IPHN82mfP8ZI44zc+0OfpRf6cNWPoHbI7Rm4ZhIhnCWc1/DbQJeypSTrs4k3EjBj3fJoP9GdRKEjg2IxjXJG4WhQmKHCIw2dGsKUSt4m7+Z6G1MBHlE3tCySYiJjLCvTRvMLWf2BsjK8RDUlkCeehbrY/HxAwMmz/zMk5j8y1eEpJtm9P/Wme8WZjjmoqGLI3pLfN5BhCmwlOGbAMWKq5ILSDzCqiEfBsjP0Tb9IbAcGYyRDoSgZlCuH4yX/kPhiBw76XjbWnFkbXi9Uq6r7Pfpg/3Eybj/A1kOYf5nXq0bz8LLbYK+IUiJsz3QqzvYhPvHyGF2rCKqSzMDh/ib4sxVADGlbvS5cjvjlsLgjcTozoSJ3xlOvdUS7hLTsE0HaYyKMMCQRyW98MwGsAeUFF8rvm1LfuFDj0cVqGw0qnEXR4gJwvPkcNaTBcNtBbHD+Z9rXtmQiKLqfo26t5g7gMqv8Ri2fV6dRsoRBTaLrA9RzhJS7SfMNB5h/pGpD1ZrO+EBCHu4QOA7b9+KOnbG3tFDJ7eNimcv5Q6vzKbiUFdQOYm5YVaRrGsQthkKt8CIWx4Ey4Yu9wIYZYtXfowmSVyvpZBIVxaNH8yoW4Wa7pOzJ9TuQqr+Pp0xyuFqE9PZU2JQcjXOGpYwY5hJt8BCc9MnRY2l7XZRyWK+qyyY3yLTWxyrlG5PvxWDcBqaHNr4Y/Ap1vJR4kaJNOFgCh8OhP2BpgqafePgqALGP8d3oXTHh0WpQMMFZ9kyx7P0FlSEthdWhmq8CwZr7dE3BWNKUCnJOUhOYJlj15e/HrE6GlQ8Nx6Nqik00qk+q3p4lbGYJLQDxn8/LjGh1JUaN9oOb8gxmf8UrmgXU86TU0p8LiwmU2hURs28t9y8LzEKdKEEm3M5rnqAt4aOjOehVzUPVjIo2EjNMzx4glfs6kMDUfmyBsFIHcuIJCm2oKuJWI+oKpqgxKhsPaK/YWEn8QMdqbJk2mXnOn6mrOhN+lk2xf+eYaw5Jpk12DlrZnk1Wz7K5Ke8DnjySuyfNNBnJY4ELF2hDzbvmgzuyQQPrb1X+5+FCP16YkoXGuNqR6eDBdwU+TXsmNkp9XHeB9lRHHqVdVQZXsU6fo8v/3c+rUYlCrOCvEeVm65Z3C/+o8ojtf30t+ILlSUy2OVIhEPP0eMRkglrBnG5k0Nk/w/bmW3dn3KeMxQ/kp76+nbEnAfmdVIsKd7eBPQ7dVRhd5XHuFIgAdrt+cpYE+LmN2jT+dSrtmTGn8rjNLpjJZcKydGkupTSV9KqXTmfh7ukeeVeNyOUVw6+bIBxTtZG3k31eDuJ9wK/1TGUiT9hpJtKCfqCU6WqFJbsHNNWuKYAZzy9OHv7ppvzjbaJgadqfpQc6kNcwv9jfuX6DhWsy3lKEMrfotBGe5EXCcuegIpHQYrAB+CE/FT8sknk0PamKGK8NRSw9e7B2LJffBk15ZAw1ZoOqmyFu6IjfwD4cfOBHiqT5YnGxf3IOrjZSyCMWwL9apZr8plCOEuAjmpeUnlv+kHWsH9hxiKibQ/RYMKRU2GuxXeIpeoLUOTTdNX9aGLAdbZ6vXnabrJcYBEJlzfPu7GYiVVzmtTnlDRdg85spq7/r36Q/oCyhFKoAiPKOKmeXOHrm1hefa1fo+WB8uzu9Hed5kUdM3oIqo9RmP6VtXIfJrPeWJ6W0Li8fP0YIyQeCz1uzCx+pLzyFLbxbAanj/+4BhGq10sKIY8nNbZPjDN31qrKjIZEcJKm1+E5cyh9mL8IO4eqEG+JXfXEOWiaL/EDvP7LrySadLtf+O/fyyxPtZ91VIBVsEG+aibh4D+wXohOyUG6LCJnNjWwqzhg3+wD71SpnRI8Yie4/BHR4eugQ2OaD+JSXTWtSt1vQP5khG+Vx+aVTw3tVXzSRJPh2z7sTTemHHdOSKXt4Aefr7JQx2ClOHz93gxQiQWvp86Y2c6zCmNjaAeRLgJqtjoRgPhgBbAcOnT7Ef2k8UYovtNfHkxqB2r+xDRs9Flg/GnYGKeTq1zZHyw71fnz6XPhf5OzRQxhJPq7J4/kPqlfjtk1DOmaW2kN/i0/++CWY7oMxqnmIX6Qr4Dst6iPnbEKNAR2OlMnAkhWnsMbhc/ysRdPvUMOC1d3bTtOBlSJ9sS5ySA2OPPmFvAS0RYJ/MlcdIQSuBvqVFpjj4UefOo/pTBZRY2g81Z/X5UADBzdvGs8xaVGB18Y3vN+uAi8y4qMzdNuHIYrmOSHvxS7FotG4Srv2DKyiRlZkVB6vcvm1xH5/IBUb7QLfG/k0l/K4/wnd0OzBCzjBPfFiC5ryg0iZ1eE9WF9LXgUqM7hYaDxo2FvUd7H4RiF8d2kfFVZBtPAB2F6TsCn6fYsbkBL2dFVK4FNYx7cD1aThLRzhdXK1YOMzvMX6zLSE2Pc9DRp+ErZRCvmKgrKaDXH5UcO+6Du9d7H3Np2ZN/0tK4p7TFdV3o+/yYvF3VvzrJrMa8jyUfoDypF8i9n7U9y9w8/FfMlbBsSAVHJ4tfVOTgrvKt6f/F+TVXaXMkWIu8ApUlNfNn9CS4Jy2xdEY4k/gyM59YsjvNyrFN6CpW4sYb0ij5g2T5sd6w8URgpVzIW1NvXxL0ezPtFaNw70MvDMnvEjJyMvHBAZYzc0QRQi+OSIoWWsumhX1HiIaryiBjapnQO/CIOz3enwCbglm5NUYMUlwg9a/uTQN3oeRqhzfuwj3Er5pdFrSXvbFMbvoaVX7ba9VtV8vEHBnC8wtcDIv4u7ShNRBYEN3lopS1GXTzHeZMbEXTXTN/2V+7xHlXofZxGN9gBXmQnuJH/W0wRtlHkjLFJnDpUaaSXU0oWSdcMnBhWlR4TbFGHAhWWlT8QpUSNQxhKfWrutN1SO/Ufo74cGQrLZjPgkwhT5qPFeEMLbLgLF+lEsfETXf6uA1lHuTUFgsWmAj/Emw0gr5TPK+JtFKt7OGeEWXSbhqH0c0dfnjcp7EpBefO/Zrzr8Z2V8+oTBdQkdv1xVOahWyR3gypgeHRCMYrzyW+4WYoXmBi7aUHGE3K1mpNd3rZZsoGUJypjiw2TcNuBy7SMUF3m9lL/1dGcpFvpy/VhwI5ctq3xSVnxrqFxIAFNqYSUMA9/JZ7CEcZl+EPSzV5ozdFX44EJU3AOYK2n/oowu1jZ7mkRwFJLEbNw4tT4wdHjO8KEMWUlTePbGPGvC8jIRhzlEsjuLIyn6MGUxjD0HoWFYspnUS5rJ8XFsOvkCOkVg7s1RLeoUXR0UqjCt51nnwWn5ct2bz4Y3SMqqnS8MLo2DHuBxhNCt4JRsX0S1zjQ3dIlV8KajwDiHTz5Y2uOsZoEQgZo69B5YeMxzLDPEsR07n/QQwyjNmDFzUADQgwi+8AEC9s53W+yxtgtlYbx1g35ezvnAVKRA2+jfYTeDk0BrTtjj/GxxzyH7EYqk6lcaqwCPXPozT/1l58zhDH2l8bKN7sSdGzMvLoMh1/qO0a7Gg+8ohz4wafWIuOHYQ4gyasIb6bymBzm7nhyYjHuAvFafQV0O5vxL/+qK/9oAmEoJoQ2JPx5yL0G2+cQjZ4pXiSuBtJ9pAKEGAKBpgqRE+NWWaAAAAAElFTkSuQmCC";
        String imgPath = writeImgByPath(absolutePath, folder, fileName, testBase64);
        System.out.println(imgPath);
    }

}
