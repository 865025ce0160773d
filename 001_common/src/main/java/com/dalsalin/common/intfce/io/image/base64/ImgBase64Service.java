package com.dalsalin.common.intfce.io.image.base64;

/**
 * Implementations take a data-URI image string and return the path of the written file.
 */
public interface ImgBase64Service {
    /**
     * 将base64图片写入文件夹
     *
     * @param folderPath     base64图片写入的文件夹路径
     * @param categoryFolder 类别文件夹，如 avatar, cover,不可含有特殊字符
     * @param fileName       不可含有特殊字符
     * @param base64Img      数据格式 data:image/png;base64,iVBORw0KGgo...
     * @return 返回生成文件的完整名称
     */
    String base64ToImgByPath(String folderPath, String categoryFolder, String fileName, String base64Img);
}
