1i<resources>
/class [a-z]+ \{/{s/.*class (\w+).*/\1/;h}
/=0x/{G;s/.*int (\w+)=(\w+);\n(.*)/  <public type="\3" name="\1" id="\2"\/>/;/"style"/y/_/./;p}
$a</resources>
