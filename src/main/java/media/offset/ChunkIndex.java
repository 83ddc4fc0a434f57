/*
 * Pairs a total duration in microseconds with a list of chunks, each holding a name, an offset and
 * a length.
 */
package media.offset;

import java.util.List;

@Deprecated
public final class ChunkIndex {

  public final long durationUs;

  public final List<Chunk> chunks;

  /**
   * @param durationUs 具体时长
   * */
  public ChunkIndex(
      long durationUs,
      List<Chunk> chunks)
  {
    this.durationUs = durationUs;
    // The list reference is stored as given, so later changes by the caller show through.
    this.chunks = chunks;
  }

  /**
   * chunk对应的文件信息
   * */
  public static final class Chunk {
    public final String name;
    public final long offset, length;
    public Chunk(String name, String id, long offset, long length) {
      this.name = name;
      this.offset = offset;
      this.length = length;
    }
  }

}
