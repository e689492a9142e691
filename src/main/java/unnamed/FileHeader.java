/*
 * Mutable record of a file's id, length, MD5 string, type and chunk number; toString prints all
 * five fields in brackets for logging.
 */
package unnamed;

public final  class FileHeader {
    public String fileId;
    public long length;
    public String md5;
    public short type;
    public long chunkNo;

    @Override
    public final String toString() {
        String id = this.fileId;
        long len = this.length;
        String hash = this.md5;
        short fileType = this.type;
        long chunk = this.chunkNo;
        return "FileHeader [fileId=" + id + ", length=" + len + ", md5=" + hash + ", type=" + fileType + ", chunkNo=" + chunk + "]";
    }
}
