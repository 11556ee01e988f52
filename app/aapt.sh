#!/usr/bin/env bash
# Makes R.java and the resource package (.ap_) from the app's res and every unpacked AAR's res.
# Arguments: the app's src/main, the folder of unpacked AARs, the R.java output root, the .ap_ file.
set -euo pipefail
main=$1 aars=$2 out=$3 apk=$4
args=() packages=()
for dir in "$aars"/*/; do
  # utilcodex's res needs AppCompat's themes; the parts of it in use (LogUtils, FileUtils,
  # ConvertUtils) use no resources
  [ "$(basename "$dir")" = utilcodex ] && continue
  if [ -d "$dir/res" ]; then
    # this aapt knows ids only as <item type="id">
    sed -i 's/<id name=/<item type="id" name=/' "$dir"/res/values/values.xml 2>/dev/null || true
    args+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
done
mkdir -p "$out"
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" -F "$apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
