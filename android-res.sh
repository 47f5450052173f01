#!/usr/bin/env bash
# Android resources and AAR classes for a plain Maven build.  Called by exec-maven-plugin
# in generate-sources:   android-res.sh <basedir> <build dir> <app package> <framework-res.apk> <jetifier class path>
#
# Input: <build dir>/aar/main.txt and aar/test.txt, the AAR files of the project (compile+runtime,
# and test-only), ':'-separated in Maven's resolution order, written just before by
# maven-dependency-plugin:build-classpath.
# For every AAR:
#   an AAR whose classes still use the old support library (android.support.*) is first
#   rewritten to androidx by the served jetifier (jetify.java)
#   classes.jar + libs/*.jar -> unzipped into target/classes (test-only AARs: target/test-classes)
#   res/, assets/, R.txt, manifest -> target/aar/NNN-<name>/ (res fixed up for aapt v1, see below)
# Then one aapt (v1) run over src/main/res (first = highest priority) + every AAR res folder
# (and src/main/assets + every AAR assets folder):
#   target/generated-sources/aapt/<app pkg>/R.java          full R of the app
#   target/generated-sources/aapt/<lib pkg>/R.java          per library: the symbols of its R.txt,
#                                                           with the app's final ids
#   target/aapt/resources.ap_                               binary resources for Robolectric
#   target/generated-test-resources/aapt/com/android/tools/test_config.properties
# A library package whose R.java the build compiles (in <build dir>/selected-sources) gets no generated R;
# the attr ids of such a shipped androidx/recyclerview/R.java would be pinned (<public>, target/aapt/pins).
# The shipped R files of the tree follow another id table than the code's literal ids (see README): they
# are plain classes that no code reads, and androidx/recyclerview/R.java is left out of the build, so
# recyclerview gets its R from its R.txt like every library. Since the app pins attr to a type byte other
# than 0x01, every other type gets an anchor pin (target/aapt/anchors), see below.
# The packages of EXTRA_R (own modules whose R the code imports) get a full R of the app's resources.
# Needs: aapt, unzip, awk, sed (Debian: apt-get install aapt android-framework-res unzip).
set -euo pipefail

BASE=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)
APP_PKG=$3
FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
JETIFIER_CP=${5:-}
AAPT=${AAPT:-aapt}
EXTRA_R=com.android.stockapp:com.music:com.rallerel.island.frame:com.rallerel.island.network
AAR_DIR=$OUT/aar
GEN=$OUT/generated-sources/aapt
APK=$OUT/aapt/resources.ap_
SYM=$OUT/aapt/symbols
CFG_DIR=$OUT/generated-test-resources/aapt/com/android/tools

for tool in "$AAPT" unzip awk sed; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

unzip_quiet() { unzip -qq "$@" 2>/dev/null || { local rc=$?; [ $rc -eq 11 ] || [ $rc -eq 1 ]; }; }  # 11 = a pattern matched nothing, 1 = a warning (an empty jar)

fix_for_aapt1() { # AAR resources are written for aapt2; rewrite the three forms aapt v1 rejects
  [ -d "$1/res" ] || return 0
  local f
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    # <id name="x"/>  ->  <item type="id" name="x"/>
    # <attr format="dimension" name="android:y"/> inside a styleable -> <attr name="android:y"/>
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
  # aapt2 takes a forward reference @id/x, aapt v1 wants @+id/x
  find "$1/res" -name '*.xml' ! -path '*/values*' ! -path '*/raw*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

unpack_classes() { # <aar dir> <classes dir>; -n: never replace a class already there
  local j
  mkdir -p "$2"
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && unzip_quiet -n "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$2"
  done
  return 0
}

res_args=() asset_args=() extra=() rtxt=()
n=0
for scope in main test; do
  [ -s "$AAR_DIR/$scope.txt" ] || continue
  # another AAR set than last time: drop the old unpacked classes (javac/kotlinc then rebuild all)
  classes=$OUT/classes; [ $scope = test ] && classes=$OUT/test-classes
  if ! cmp -s "$AAR_DIR/$scope.txt" "$AAR_DIR/$scope.txt.last"; then
    rm -rf "$classes" && cp "$AAR_DIR/$scope.txt" "$AAR_DIR/$scope.txt.last"
  fi
  IFS=':' read -r -a aars < "$AAR_DIR/$scope.txt" || true   # the file has no final newline
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    n=$((n + 1))
    d=$AAR_DIR/$(printf '%03d' $n)-$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d" && mkdir -p "$d"
      unzip_quiet -o "$aar" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$d"
      if [[ $aar != */androidx/* ]] && [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
        java -cp "$JETIFIER_CP" "$BASE/jetify.java" "$aar" "$d/jetified.aar"
        unzip_quiet -o "$d/jetified.aar" classes.jar 'libs/*' -d "$d" && rm -f "$d/jetified.aar"
      fi
      fix_for_aapt1 "$d"
      touch "$d/.done"
    fi
    unpack_classes "$d" "$classes"
    [ "$scope" = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
    [ -f "$OUT/selected-sources/${pkg//.//}/R.java" ] && continue      # the project ships this R itself
    if [ -s "$d/R.txt" ]; then
      rtxt+=("$pkg=$d/R.txt")
    elif [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -acF "${pkg//.//}/R\$" >/dev/null; then
      extra+=("$pkg")                                      # classes use <pkg>.R but no R.txt: full R
    fi
  done
done

app_res=() app_assets=()
[ -d "$BASE/src/main/res" ] && app_res=(-S "$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && app_assets=(-A "$BASE/src/main/assets")
extra_pkgs=$(printf '%s\n' "${extra[@]}" ${EXTRA_R//:/ } | awk 'NF && !seen[$0]++' | paste -sd: -)

# --- pins from the shipped androidx/recyclerview/R.java ------------------------------------------
# Its attr ids are the truth for recyclerview's attrs: pin each with a <public> entry, so aapt gives
# them exactly those ids (and the styleable arrays/indexes of that file stay right).
PINS=$OUT/aapt/pins
rm -rf "$PINS"
shipped=$(find "$OUT/selected-sources" -path '*/androidx/recyclerview/R.java')
if [ -n "$shipped" ]; then
  mkdir -p "$PINS/values"
  # shellcheck disable=SC2086
  awk '
    /class[ \t]+[A-Za-z_]+/ { t = $0; sub(/.*class[ \t]+/, "", t); sub(/[^A-Za-z_].*/, "", t); next }
    t == "attr" && /int[ \t]+[A-Za-z0-9_]+[ \t]*=[ \t]*(0x[0-9a-fA-F]+|[0-9]+)[ \t]*;/ {
      s = $0; sub(/.*int[ \t]+/, "", s); name = s; sub(/[ \t]*=.*/, "", name)
      v = s; sub(/.*=[ \t]*/, "", v); sub(/[ \t]*;.*/, "", v)
      id = (v ~ /^0x/) ? tolower(v) : sprintf("0x%08x", v + 0)
      if (t == "style") gsub(/_/, ".", name)           # R turns the dots of style names into _
      if (seen[t "/" name]++) next
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\" />\n", t, name, id }
    BEGIN { print "<resources>" } END { print "</resources>" }' $shipped > "$PINS/values/public.xml"
fi
pin_res=()
[ -d "$PINS" ] && pin_res=(-S "$PINS")

# --- type anchors -------------------------------------------------------------------------------
# aapt v1 gives type ids in order of first use with attr always first (0x01); a <public> id pins an
# entry and its type byte. Types without a pin fill the free type slots from 0x01 up, and aapt aborts
# with "First type is not attr!" when slot 0x01 then holds anything but attr. So when the app pins
# attr to another byte (0x7f04... as aapt2 numbers it), every other type needs a pin too: the app
# pins what its code uses, and this gives each remaining type one anchor entry at a free type id.
ANCH=$OUT/aapt/anchors
pinned() { # "<type> <type byte>" for each <public> of the app's res/values*/ files and of the pins
  { find "$BASE/src/main/res" -path '*/values*' -name '*.xml' -exec cat {} + 2>/dev/null
    cat "$PINS/values/public.xml" 2>/dev/null || true; } |
    awk '/<public / { t = $0; sub(/.*type="/, "", t); sub(/".*/, "", t)
                      i = $0; if (!sub(/.*id="0x7f/, "", i)) next; print t, tolower(substr(i, 1, 2)) }'
}
make_anchors() {
  local scan=$OUT/aapt/anchor-scan
  rm -rf "$scan" "$ANCH" && mkdir -p "$scan/gen" "$scan/res" "$ANCH/values"
  if [ -d "$BASE/src/main/res" ]; then   # the app's res without its <public> lines (hard links: cheap)
    cp -al "$BASE/src/main/res/." "$scan/res" 2>/dev/null || cp -r "$BASE/src/main/res/." "$scan/res"
    { find "$scan/res" -path '*/values*' -name '*.xml' -exec grep -l '<public ' {} + || true; } | xargs -r sed -i '/<public /d'
  fi
  "$AAPT" package -f -m --auto-add-overlay --no-crunch -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    -S "$scan/res" "${res_args[@]}" -J "$scan/gen" -P "$scan/public.xml" >/dev/null
  pinned | awk '
    function hex(s,  i, v) { for (i = 1; i <= length(s); i++) v = v * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1; return v }
    FNR == NR { pin[$1] = 1; used[$2] = 1; if (hex($2) > max) max = hex($2); next }
    /<public / { t = $0; sub(/.*type="/, "", t); sub(/".*/, "", t)
                 if ((t in pin) || (t in done)) next
                 done[t] = 1
                 n = $0; sub(/.*name="/, "", n); sub(/".*/, "", n)
                 do max++; while (sprintf("%02x", max) in used)
                 printf "  <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\" />\n", t, n, max }
    BEGIN { print "<resources>" } END { print "</resources>" }' - "$scan/public.xml" > "$ANCH/values/public.xml"
  rm -rf "$scan"
}
anchor_res=()
if pinned | awk '$1 == "attr" && $2 != "01" {f = 1} END {exit !f}'; then
  [ -f "$ANCH/values/public.xml" ] || make_anchors
  anchor_res=(-S "$ANCH")
fi

rm -rf "$GEN" "$SYM" && mkdir -p "$GEN" "$SYM" "$CFG_DIR"
run_aapt() {
  "$AAPT" package -f -m --auto-add-overlay --no-crunch \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${app_res[@]}" "${pin_res[@]}" "${anchor_res[@]}" "${res_args[@]}" "${app_assets[@]}" "${asset_args[@]}" \
    ${extra_pkgs:+--extra-packages "$extra_pkgs"} \
    -J "$GEN" --output-text-symbols "$SYM" -F "$APK"
}
if ! run_aapt; then
  [ ${#anchor_res[@]} -gt 0 ] || exit 1
  echo "android-res.sh: aapt failed; recomputing the type anchors and trying once more" >&2
  make_anchors && run_aapt
fi

# library R classes: the names in each AAR's R.txt, the values aapt gave them in the app (R.txt)
missing=0
for pkg in $(printf '%s\n' "${rtxt[@]}" | cut -d= -f1 | awk '!seen[$0]++'); do
  files=$(printf '%s\n' "${rtxt[@]}" | awk -F= -v p="$pkg" '$1 == p {print $2}')
  dir=$GEN/${pkg//.//}; mkdir -p "$dir"
  # shellcheck disable=SC2086
  m=$(awk -v pkg="$pkg" -v out="$dir/R.java" '
    FNR == NR { k = $2 " " $3
                if ($1 == "int[]") { v = $0; sub(/^[^{]*\{/, "", v); sub(/\}.*$/, "", v); arr[k] = v }
                else val[k] = $4
                next }
    { k = $2 " " $3; if (seen[k]++) next
      if ($1 == "int[]" && (k in arr)) body[$2] = body[$2] "    public static final int[] " $3 " = {" arr[k] "};\n"
      else if ($1 == "int" && (k in val)) body[$2] = body[$2] "    public static final int " $3 " = " val[k] ";\n"
      else miss++ }
    END { printf "package %s;\n\n/** Generated by android-res.sh from R.txt. */\npublic final class R {\n", pkg > out
          for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t] > out
          print "}" > out
          print miss + 0 }' "$SYM/R.txt" $files)
  missing=$((missing + m))
done

cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: $n AARs, $(( ${#res_args[@]} / 2 )) with res; R for $APP_PKG, $(printf '%s\n' "${rtxt[@]}" | cut -d= -f1 | sort -u | grep -c .) libraries from R.txt ($missing R.txt names not in the app), ${#extra[@]} via --extra-packages"
