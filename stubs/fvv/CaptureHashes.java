package fvv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the unserved Alipay face SDK's capture record: the MD5 hashes of the frames the
 * face capture took, and a mark per encrypted frame that was not among them. The stand-in
 * captures no frames, so hashes stays empty.
 */
public class CaptureHashes {
    public static final List<String> hashes = Collections.synchronizedList(new ArrayList<String>());
    public static final List<Integer> pending = Collections.synchronizedList(new ArrayList<Integer>());
}
